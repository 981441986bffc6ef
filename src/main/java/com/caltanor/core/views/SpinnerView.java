package com.caltanor.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The loading indicator shown while a screen waits for the server. */
public class SpinnerView extends ProgressBar {
    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
