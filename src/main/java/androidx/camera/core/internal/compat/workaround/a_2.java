/*
 * Adapts two sort orders to one Comparator. The kind fixed at construction decides whether compare
 * hands the stored owner and both arguments to SurfaceSorter.a or to MaterialButtonGroup.a, and
 * that method's result is returned unchanged.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

// Comparator whose comparison is selected by kind.
public final class a_2 implements Comparator {
    public final int kind;
    public final Object owner;

    public a_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.owner, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            // Every kind other than 0 lands here, so the owner and arguments must then be a button
            // group and buttons or the casts throw.
            default:
                return MaterialButtonGroup.a((MaterialButtonGroup) this.owner, (MaterialButton) obj, (MaterialButton) obj2);
        }
    }
}
