/*
 * Looks up the shared parts of a screen once, by fixed ids, so each app-bar screen reaches them
 * without lookup code of its own.
 */
package binding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.tower.flight.checklist.R;

/**
 * Views of a screen with an app bar: its list (or scrolling content) and its empty placeholder,
 * where the layout has them.
 */
public final class ScreenBinding {
    public final View root;
    public final AppBarLayout appBarLayout;
    public final View contentView;
    public final View emptyView;

    /**
     * Works on an inflated root that need not be attached yet; findViewById returns null for any
     * id the layout lacks, and that null is stored as is.
     */
    public ScreenBinding(View root) {
        this.root = root;
        appBarLayout = root.findViewById(R.id.appBarLayout);
        contentView = root.findViewById(R.id.contentView);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
