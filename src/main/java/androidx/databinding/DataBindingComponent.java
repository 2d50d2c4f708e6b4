package androidx.databinding;

// Generated per app by the data-binding compiler: the app's binding adapters (none here)
public interface DataBindingComponent {
}
