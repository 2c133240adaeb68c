// Stand-in for the widget module's info.smemo.android.widget.CircleBitmapDisplayer: shows a loaded image as a
// circle, handed on to the served Universal Image Loader's displayer of the same name.
package info.smemo.android.widget;

public class CircleBitmapDisplayer extends com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer {
}
