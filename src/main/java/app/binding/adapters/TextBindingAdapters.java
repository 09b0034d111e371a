package app.binding.adapters;

/**
 * The data-binding text adapters (TextViewBindingAdapter: setText, setTextWatcher, OnTextChanged)
 * under the name these bindings import.
 */
public class TextBindingAdapters extends adapters.TextBindingAdapters {
}
