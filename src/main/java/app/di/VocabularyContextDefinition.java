package app.di;

import android.content.Context;

import app.network.NetworkStateProvider;
import app.home2.NetworkIssueProvider;

public final class VocabularyContextDefinition extends bk.i implements ak.p_2 {
    public static final VocabularyContextDefinition INSTANCE = new VocabularyContextDefinition();

    public VocabularyContextDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // NetworkIssueProvider takes the network state provider first and the Context second. Both
        // come from type lookups rather than from the parameters.
        return new NetworkIssueProvider(
                (NetworkStateProvider) scope.b(bk.q_2.a(NetworkStateProvider.class), null, null),
                (Context) scope.b(bk.q_2.a(Context.class), null, null));
    }
}
