// Stand-in for ButterKnife's butterknife.ButterKnife, replacing the served 8.2.1 class: bind() finds the
// generated X_ViewBinder (8.2 API) or, for the eight older screens, X$$ViewBinder (the 7.x nested
// Finder/ViewBinder API they implement), and binds the views at run time.
package butterknife;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ButterKnife {
  private ButterKnife() {}

  /** The 7.x finder: looks views up in the source (an Activity or a View). */
  public static final class Finder {
    private final butterknife.internal.Finder finder;

    Finder(butterknife.internal.Finder finder) { this.finder = finder; }

    public View findRequiredView(Object source, int id, String who) {
      return finder.findRequiredView(source, id, who);
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) { return (T) view; }

    public Context getContext(Object source) { return finder.getContext(source); }
  }

  /** The 7.x binder that X$$ViewBinder classes implement. */
  public interface ViewBinder<T> {
    void bind(Finder finder, T target, Object source);

    void unbind(T target);
  }

  public static Unbinder bind(Activity target) {
    return bind(target, target, butterknife.internal.Finder.ACTIVITY);
  }

  public static Unbinder bind(Object target, View source) {
    return bind(target, source, butterknife.internal.Finder.VIEW);
  }

  @SuppressWarnings("unchecked")
  private static Unbinder bind(final Object target, Object source, butterknife.internal.Finder finder) {
    for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
      try {
        Class<?> b = Class.forName(c.getName() + "_ViewBinder", true, c.getClassLoader());
        return ((butterknife.internal.ViewBinder<Object>) b.newInstance()).bind(finder, target, source);
      } catch (ClassNotFoundException ignored) {
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
      }
      try {
        Class<?> b = Class.forName(c.getName() + "$$ViewBinder", true, c.getClassLoader());
        final ViewBinder<Object> binder = (ViewBinder<Object>) b.newInstance();
        binder.bind(new Finder(finder), target, source);
        return new Unbinder() {
          @Override public void unbind() { binder.unbind(target); }
        };
      } catch (ClassNotFoundException ignored) {
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
      }
    }
    return Unbinder.EMPTY;
  }
}
