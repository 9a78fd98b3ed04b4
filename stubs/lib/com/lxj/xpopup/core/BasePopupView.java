// Stand-in for XPopup's BasePopupView: a full-screen view with a dimmed shade, shown in its own
// android.app.Dialog over the activity the popup's context belongs to. On the first show() the
// subclass adds its content (addInnerContent) and sets it up (onCreate); dismiss() closes the
// dialog. The popup has a lifecycle of its own (resumed while shown) that popups opened from it
// can observe. The popup also observes the host activity's lifecycle and is dismissed when the
// activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder; a popup built without a builder keeps the defaults. */
    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleOwner lifecycleOwner = this::getLifecycle;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(lifecycleOwner);
    private Dialog dialog;
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private Runnable afterDismiss;
    private LifecycleOwner host;
    private final DefaultLifecycleObserver hostObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // The host activity is going away: close the popup with it.
            dismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        // Only taps that no content view takes reach the shade itself.
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Adds the content view; called once, on the first show(), before onCreate(). */
    protected void addInnerContent() {
    }

    /** Called once, on the first show(), after the content is added. */
    protected void onCreate() {
    }

    /** Called each time the popup is dismissed, after its dialog closes. */
    protected void onDismiss() {
    }

    /** The activity the popup's context belongs to, or null. */
    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || destroyed || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            // Centred, so a popup that sets its own size smaller stays in the middle.
            dialog.setContentView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            dialog.setCanceledOnTouchOutside(false);
            // The back key cancels the dialog (when allowed); that dismisses the popup.
            dialog.setOnCancelListener(d -> dismiss());
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        if (activity instanceof LifecycleOwner && host == null) {
            host = (LifecycleOwner) activity;
            host.getLifecycle().addObserver(hostObserver);
        }
        showing = true;
        if (!created) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            addInnerContent();
            onCreate();
            created = true;
            if (!showing) {
                return this; // onCreate dismissed it already
            }
        }
        dialog.show();
        if (!destroyed) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The host window is already gone.
            }
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        } else if (created) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        onDismiss();
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) {
            r.run();
        }
    }

    /** Dismisses the popup and then runs the given action. */
    public void dismissWith(Runnable runnable) {
        if (!showing) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        afterDismiss = runnable;
        dismiss();
    }

    private void destroy() {
        destroyed = true;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        dialog = null;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** True once addInnerContent() and onCreate() have run. */
    public boolean isCreated() {
        return created;
    }
}
