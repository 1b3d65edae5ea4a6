package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A modal loading indicator: the drawable loadingRes when one is set (CommonBusinessProvider sets
 * it at start), else a spinning progress bar. It can't be cancelled by the user.
 */
public final class LoadingDialog extends Dialog {
    public static Integer loadingRes;

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content;
        if (loadingRes != null) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(loadingRes);
            content = image;
        } else {
            content = new ProgressBar(getContext());
        }
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
