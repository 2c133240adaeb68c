package com.vellevia.mazi.adapter;

public class ExpandableFaBuAdapter {
}
