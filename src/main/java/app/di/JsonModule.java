/*
 * Registers JSON and date conversion helpers in a Koin module: the GsonProvider, date and
 * date-time converters, date formatters, a location serializer and mapper, and deserializers for
 * the authenticated user and follow-me data. Each of the eight entries is a root-scope singleton
 * keyed by its class, so every caller shares one instance, built on first lookup. invoke runs
 * once, when ModuleKt.module builds jsonModule.
 */
package app.di;

import com.solvedor.com.data.mappers.jsonconverter.AuthUserJsonDeserializer;
import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.FollowMeDeserializer;
import com.solvedor.com.data.mappers.jsonconverter.LocationSerializer;
import app.battery.DateFormatters;
import app.battery.LocationMapper;
import data.json.GsonProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;
import java.util.List;
import java.util.Collections;
import kotlin.reflect.KClass;

/**
 * A Kotlin lambda of arity one. Its shared INSTANCE is the module declaration that AppModules
 * passes to ModuleKt.module.
 */
public final class JsonModule extends Lambda implements Function1 {
    public static final JsonModule INSTANCE = new JsonModule();

    /**
     * Casts and null-checks the Module argument, then saves each definition into its root scope. A
     * failed cast or a null argument aborts before anything is registered.
     */
    @Override
    public Object invoke(Object koinModule) {
        Module $this$module = (Module) koinModule;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        JsonConvertersDefinition jsonConvertersDefinition = JsonConvertersDefinition.INSTANCE;
        ScopeDefinition registry = $this$module.getRootScope();
        Options options = $this$module.makeOptions(false, false);
        // With no secondary types, GsonProvider and the rest resolve only by their exact classes.
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // If JsonConvertersDefinition resolves any converter below, lazy creation means that
        // converter is already registered when the first GsonProvider lookup runs, whatever the
        // save order.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(GsonProvider.class), null, jsonConvertersDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        DateTimeConverterDefinition dateTimeConverterDefinition = DateTimeConverterDefinition.INSTANCE;
        ScopeDefinition registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        // DateTimeConverter here and DateConverter further down are separate classes, so each has
        // its own key and its own instance.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(DateTimeConverter.class), null, dateTimeConverterDefinition, Kind.Single, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        DateFormattersDefinition dateFormattersDefinition = DateFormattersDefinition.INSTANCE;
        ScopeDefinition registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(DateFormatters.class), null, dateFormattersDefinition, Kind.Single, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        LocationSerializerDefinition locationSerializerDefinition = LocationSerializerDefinition.INSTANCE;
        ScopeDefinition registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        // LocationSerializer here and LocationMapper at the end are distinct bindings from
        // different packages, and neither can be fetched as the other.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(LocationSerializer.class), null, locationSerializerDefinition, Kind.Single, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        DefaultUserJsonDefinition defaultUserJsonDefinition = DefaultUserJsonDefinition.INSTANCE;
        ScopeDefinition registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        // The AuthUserJsonDeserializer key is the class literal. The definition object's name does
        // not enter the lookup.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(AuthUserJsonDeserializer.class), null, defaultUserJsonDefinition, Kind.Single, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        FollowMeDeserializerModule followMeDeserializerModule = FollowMeDeserializerModule.INSTANCE;
        ScopeDefinition registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(FollowMeDeserializer.class), null, followMeDeserializerModule, Kind.Single, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);
        DateConverterModule dateConverterModule = DateConverterModule.INSTANCE;
        ScopeDefinition registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        // Saving with forceOverride false refuses a second DateConverter definition in this scope
        // rather than quietly replacing it.
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(DateConverter.class), null, dateConverterModule, Kind.Single, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        LocationMapperBinding locationMapperDefinition = LocationMapperBinding.INSTANCE;
        ScopeDefinition registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(LocationMapper.class), null, locationMapperDefinition, Kind.Single, secondaryTypes, options8, new Properties(), new Callbacks<>()), false);
        // The Module holds all eight definitions once this returns. Unit only fills the Function1
        // return type.
        return Unit.INSTANCE;
    }

    /**
     * Passes arity 1 to Lambda to match invoke's one parameter.
     */
    public JsonModule() {
        super(1);
    }
}
