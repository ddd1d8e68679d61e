package androidx.databinding;

// A Gradle build generates this interface; the Maven build needs it written out.
public interface DataBindingComponent {
}
