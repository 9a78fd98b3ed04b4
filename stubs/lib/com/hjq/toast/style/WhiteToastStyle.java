// Stand-in for the Toaster library's WhiteToastStyle: dark text on a white rounded box.
package com.hjq.toast.style;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class WhiteToastStyle {

    /** Gives a toast's view the white box and, to its text, a dark colour. */
    public void apply(View toastView) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(toastView.getResources().getDisplayMetrics().density * 8);
        toastView.setBackground(bg);
        TextView message = toastView.findViewById(android.R.id.message);
        if (message != null) {
            message.setTextColor(Color.rgb(0x22, 0x22, 0x22));
        }
    }
}
