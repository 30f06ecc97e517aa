package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Stands in for the part of the data binding runtime (ViewDataBinding of androidx.databinding and
 * of android.databinding, not served) that the two packages share: the root, the walk over a
 * bound layout that finds its views (mapBindings), its includes, and the rebind scheduling.
 */
public abstract class BaseBinding {
    private final View mRoot;
    private BaseBinding mContainingBinding;
    private boolean mPendingRebind;

    protected BaseBinding(View root) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Marks the root view as bound by this binding (the layout tag was cleared before). */
    protected void setRootTag(View view) {
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
    }

    /** An included layout's binding rebinds through the binding that includes it. */
    protected void setContainedBinding(BaseBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Runs the pending bindings once, later on the main thread. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                mPendingRebind = false;
            }
            executeBindingsOn(this);
        });
    }

    protected static void executeBindingsOn(BaseBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Binds the root of an included layout, in the package of the including binding. */
    protected interface IncludeBinder {
        Object bind(View view, int layoutId);
    }

    /**
     * Returns the views of a bound layout by slot: the root (tag "layout/<name>_0") and views
     * tagged "binding_<n>" by their number, views with an id by viewsWithIds, and the includes
     * directly under a tagged view (by includes) as their bindings.
     */
    protected static Object[] mapViews(View root, int numBindings, IncludedLayouts includes,
                                       SparseIntArray viewsWithIds, IncludeBinder binder) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, includes, viewsWithIds, binder, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, IncludedLayouts includes,
                                 SparseIntArray viewsWithIds, IncludeBinder binder, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        int index = -1;
        int includesSlot = -1;
        if ((isRoot && tagText.startsWith("layout")) || tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
            includesSlot = includes == null ? -1 : index;
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includesSlot < 0 ? -1 : findInclude(child, includes.layouts[includesSlot], minInclude);
            if (include >= 0) {
                minInclude = include + 1;
                bindings[includes.indexes[includesSlot][include]] =
                        binder.bind(child, includes.layoutIds[includesSlot][include]);
            } else {
                mapViews(child, bindings, includes, viewsWithIds, binder, false);
            }
        }
    }

    /** The position in layouts of the include whose root is child, or -1. */
    private static int findInclude(View child, String[] layouts, int from) {
        if (layouts == null || !(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int i = from; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The includes of a bound layout: per slot, the layout names, their slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
