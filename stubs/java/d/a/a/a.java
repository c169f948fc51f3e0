package d.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for the image-preview library that the app calls by its shrunk name, which no
 * registry serves: K() shows a full-screen dialog whose ImageView loads the image at the index
 * with Glide; its content description is that address.
 */
public class a {

    private static final a instance = new a();

    private Context context;
    private int index;
    private List<String> images;

    public static a l() {
        return instance;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a H(int index) {
        this.index = index;
        return this;
    }

    public a G(List<String> images) {
        this.images = images;
        return this;
    }

    /** The library's display option; this stand-in has only the one way to show. */
    public a I(boolean on) {
        return this;
    }

    /** The library's display option; this stand-in has only the one way to show. */
    public a J(boolean on) {
        return this;
    }

    public void K() {
        String url = images.get(index);
        ImageView view = new ImageView(context);
        view.setContentDescription(url);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
        Glide.with(context).load(url).into(view);
    }
}
