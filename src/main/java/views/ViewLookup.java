package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The views' lookup of the hand-written bindings: the descendant of root with the given id, or null.
 * find, findChild and findChildById are the names some callers use for the same lookup.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildById(int id, View root) {
        return findChildViewById(id, root);
    }

    /** A binding's lookup of a view it must have: the view, or the binding's usual NullPointerException. */
    public static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
