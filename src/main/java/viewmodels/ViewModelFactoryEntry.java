package viewmodels;

/**
 * The fragment component's face toward Hilt: what FragmentComponentManager builds for each Hilt
 * fragment (ViewModelFactoryImpl).
 */
public interface ViewModelFactoryEntry extends dagger.hilt.android.components.FragmentComponent {
}
