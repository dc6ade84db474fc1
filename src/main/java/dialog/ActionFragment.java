package dialog;

import androidx.fragment.app.Fragment;

/**
 * Fragment that AppContext.createWithActionType builds, carrying its "action_type" argument.
 */
public class ActionFragment extends Fragment {
}
