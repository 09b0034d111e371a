package app.home2;

/**
 * TRUSTEE_RESULT: a failed trustee request resumes with a new, empty Trustee (the same step as
 * ResultMapper.trusteeFactory).
 */
public final class MappingStep {
    public static final ResultMapper TRUSTEE_RESULT = ResultMapper.trusteeFactory;

    private MappingStep() {
    }
}
