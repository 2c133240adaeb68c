package android.databinding;

/**
 * The component handed to every binding class. The app's only binding adapter is static, so the
 * component needs no adapter getters and stays empty.
 */
public interface DataBindingComponent {
}
