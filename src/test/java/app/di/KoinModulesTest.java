package app.di;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.presentation.view.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import jobs.AppTestCase;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.error.NoBeanDefFoundException;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

/**
 * SftyApplication starts Koin with all its modules (a doubled definition would stop the start),
 * and, once the launcher has loaded the app config, every definition of the root scope finds what it asks the scope for. Definitions that take
 * parameters from their caller are asked for without them here and fail in other ways; only a
 * missing definition counts.
 */
public class KoinModulesTest extends AppTestCase {

    @Test
    public void everyDefinitionResolvesItsDependencies() {
        // The launcher loads the app config first, as on every start; some definitions hand it out.
        nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        Koin koin = KoinContextHandler.INSTANCE.get();
        Scope root = koin.get_scopeRegistry().getRootScope();
        List<String> missing = new ArrayList<>();
        for (InstanceFactory<?> factory : new ArrayList<>(root.get_instanceRegistry().getInstances().values())) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            try {
                root.get(definition.getPrimaryType(), definition.getQualifier(), null);
            } catch (Exception e) {
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    if (cause instanceof NoBeanDefFoundException) {
                        missing.add(definition.getPrimaryType() + ": " + cause.getMessage());
                        break;
                    }
                }
            }
        }
        assertTrue(String.join("\n", missing), missing.isEmpty());
    }
}
