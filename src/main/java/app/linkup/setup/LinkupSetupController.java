package app.linkup.setup;

import app.linkup4.LinkupData;
import app.linkup4.LinkupProcessData;
import app.network.LinkupIssue;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

/**
 * Drives the link-up issues screen over the running sense link-up (LinkupPresenter): the session's
 * process data, the issues to show, and where the screen goes next.
 */
public final class LinkupSetupController {

    /**
     * R8's switch map over the link-up type (stored as its ordinal): ISSUES_CHECK, the only type,
     * maps to branch 1.
     */
    public static final class WhenMappings {
        public static final int[] typeMapping;

        static {
            int[] mapping = new int[1];
            mapping[0] = 1;
            typeMapping = mapping;
        }

        private WhenMappings() {
        }
    }

    /** The state of the running link-up, as the issues screen reads it. */
    public static final class Session {
        public final LinkupProcessData processData;

        public Session(LinkupProcessData processData) {
            this.processData = processData;
        }
    }

    /** Screen moves of the issues screen, on the link-up's navigator. */
    public final class Navigator {
        /** A tapped issue: the link-up error screen, where the user can act on it. */
        public void openIssue(int issueId) {
            presenter.navigator.showLinkupError();
        }

        public void next() {
            presenter.navigator.showNext();
        }
    }

    /**
     * The issues known for the link-up: primary issues belong to an issues check (ISSUES_CHECK),
     * default issues to any other link-up. Both start empty and replay the latest list.
     */
    public static final class IssueSource {
        public final BehaviorSubject<List<LinkupIssue>> primary = BehaviorSubject.createDefault(Collections.<LinkupIssue>emptyList());
        public final BehaviorSubject<List<LinkupIssue>> defaults = BehaviorSubject.createDefault(Collections.<LinkupIssue>emptyList());

        public Observable<List<LinkupIssue>> primaryIssues() {
            return primary;
        }

        public Observable<List<LinkupIssue>> defaultIssues() {
            return defaults;
        }

        public void postPrimaryIssues(List<LinkupIssue> issues) {
            primary.onNext(issues);
        }

        public void postDefaultIssues(List<LinkupIssue> issues) {
            defaults.onNext(issues);
        }
    }

    public final LinkupPresenter presenter;
    public final Navigator navigator = new Navigator();
    public final IssueSource issueSource = new IssueSource();

    public LinkupSetupController(LinkupPresenter presenter) {
        this.presenter = presenter;
    }

    /** The current link-up data's process data. */
    public Session getSession() {
        LinkupData<?, ?> data = presenter.getFilter();
        return new Session(data.linkupProcessData);
    }

    /** The issues check is done: the flow moves on. */
    public void proceed() {
        presenter.navigator.proceed();
    }

    public void finish() {
        presenter.navigator.finish();
    }
}
