package adapter;

/**
 * The data-binding text adapters (TextViewBindingAdapter: setText, setTextWatcher) under the name
 * TorchControlBinding imports; the same class as adapters.TextBindingAdapters.
 */
public class TextBindingAdapters extends adapters.TextBindingAdapters {
}
