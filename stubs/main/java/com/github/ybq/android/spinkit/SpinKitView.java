// Stands in for com.github.ybq.android.spinkit.SpinKitView of the SpinKit library (not served):
// a plain indeterminate progress view, without SpinKit's animated styles.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
