// Stand-in for MySnackBar's com.trycatch.mysnackbar.Prompt: the kind of message, with its background colour.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS(0xFF4CAF50), WARNING(0xFFFFA726);

    final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
