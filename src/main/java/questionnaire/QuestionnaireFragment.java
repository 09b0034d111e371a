package questionnaire;

import androidx.fragment.app.Fragment;

/** Shows a questionnaire; each question is applied to it by a survey.QuestionVisitor. */
public class QuestionnaireFragment extends Fragment {
}
