package com.vellevia.mazi.activity;

public class CreateBookActivity {
}
