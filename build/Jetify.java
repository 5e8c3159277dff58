/*
 * Copies every .class file under the source tree to the same relative path under the output tree,
 * renaming each type that starts with a MAP prefix. The Remapper picks the new name, and ASM's
 * ClassRemapper applies it to every reference while a ClassWriter builds the bytes. Files not
 * ending in .class are not copied.
 */
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import java.nio.file.*;
import java.util.*;

/** Rewrites android.support.* references in class files to their androidx names. Usage: Jetify SRC_DIR OUT_DIR */
public class Jetify {
    /**
     * Entries are tried top to bottom and the first matching prefix wins, so a single class must
     * sit above its package prefix: "android/support/v4/view/ViewPager$OnPageChangeListener"
     * becomes "androidx/viewpager/widget/ViewPager$OnPageChangeListener", while
     * "android/support/v4/view/ViewCompat" falls through to "androidx/core/view/ViewCompat".
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };
    public static void main(String[] a) throws Exception {
        Path src = Paths.get(a[0]), out = Paths.get(a[1]);
        Remapper r = new Remapper() {
            @Override public String map(String n) {
                for (String[] m : MAP) if (n.startsWith(m[0])) return m[1] + n.substring(m[0].length());
                return n;
            }
        };
        try (var s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader cr = new ClassReader(Files.readAllBytes(p));
                ClassWriter cw = new ClassWriter(0);
                cr.accept(new ClassRemapper(cw, r), 0);
                // relativize keeps the subdirectory layout, and createDirectories must run first
                // because write needs the parent folder to exist.
                Path o = out.resolve(src.relativize(p));
                Files.createDirectories(o.getParent());
                Files.write(o, cw.toByteArray());
            }
        }
    }
}
