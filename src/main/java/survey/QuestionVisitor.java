package survey;

import questionnaire.QuestionnaireFragment;

/** One question of a survey, shown by visiting the questionnaire screen. */
public interface QuestionVisitor {

    void visit(QuestionnaireFragment fragment);
}
