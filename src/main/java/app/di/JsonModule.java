package app.di;

import com.solvedor.com.data.mappers.jsonconverter.AuthUserJsonDeserializer;
import com.solvedor.com.data.mappers.jsonconverter.DateConverter;
import com.solvedor.com.data.mappers.jsonconverter.DateTimeConverter;
import com.solvedor.com.data.mappers.jsonconverter.FollowMeDeserializer;
import com.solvedor.com.data.mappers.jsonconverter.LocationSerializer;
import app.battery.DateFormatters;
import app.battery.LocationMapper;
import data.json.GsonProvider;

/**
 * Registers eight JSON-related entries, each keyed by its class literal. Every entry uses kind 1,
 * a null third argument and the shared secondaryTypes value.
 */
public final class JsonModule extends bk.i implements ak.l_2 {
    public static final JsonModule INSTANCE = new JsonModule();

    @Override
    public Object j(Object koinModule) {
        vl.a_2 $this$module = (vl.a_2) koinModule;
        a5.c_2.p($this$module, "$this$module");
        JsonConvertersDefinition jsonConvertersDefinition = JsonConvertersDefinition.INSTANCE;
        yl.c_2 registry = $this$module.a;
        // Options are requested anew for every entry rather than reused, so each registration gets
        // the result of its own call.
        rl.c_2 options = $this$module.a(false, false);
        // Fetched once and passed unchanged to every registration in this method.
        rj.l_2 secondaryTypes = rj.l_2.q;
        // The key is the class literal, not the definition object. Here that is
        // GsonProvider.class, and each class appears exactly once in this method.
        yl.c_2.a(registry, new rl.a_2<>(registry, bk.q_2.a(GsonProvider.class), null, jsonConvertersDefinition, 1, secondaryTypes, options, null, null, 384), false, 2);
        DateTimeConverterDefinition dateTimeConverterDefinition = DateTimeConverterDefinition.INSTANCE;
        yl.c_2 registry2 = $this$module.a;
        rl.c_2 options2 = $this$module.a(false, false);
        yl.c_2.a(registry2, new rl.a_2<>(registry2, bk.q_2.a(DateTimeConverter.class), null, dateTimeConverterDefinition, 1, secondaryTypes, options2, null, null, 384), false, 2);
        DateFormattersDefinition dateFormattersDefinition = DateFormattersDefinition.INSTANCE;
        yl.c_2 registry3 = $this$module.a;
        rl.c_2 options3 = $this$module.a(false, false);
        yl.c_2.a(registry3, new rl.a_2<>(registry3, bk.q_2.a(DateFormatters.class), null, dateFormattersDefinition, 1, secondaryTypes, options3, null, null, 384), false, 2);
        LocationSerializerDefinition locationSerializerDefinition = LocationSerializerDefinition.INSTANCE;
        yl.c_2 registry4 = $this$module.a;
        rl.c_2 options4 = $this$module.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, bk.q_2.a(LocationSerializer.class), null, locationSerializerDefinition, 1, secondaryTypes, options4, null, null, 384), false, 2);
        DefaultUserJsonDefinition defaultUserJsonDefinition = DefaultUserJsonDefinition.INSTANCE;
        yl.c_2 registry5 = $this$module.a;
        rl.c_2 options5 = $this$module.a(false, false);
        // AuthUserJsonDeserializer is keyed under DefaultUserJsonDefinition. The key is the class,
        // whatever the definition object is called.
        yl.c_2.a(registry5, new rl.a_2<>(registry5, bk.q_2.a(AuthUserJsonDeserializer.class), null, defaultUserJsonDefinition, 1, secondaryTypes, options5, null, null, 384), false, 2);
        FollowMeDeserializerModule followMeDeserializerModule = FollowMeDeserializerModule.INSTANCE;
        yl.c_2 registry6 = $this$module.a;
        rl.c_2 options6 = $this$module.a(false, false);
        yl.c_2.a(registry6, new rl.a_2<>(registry6, bk.q_2.a(FollowMeDeserializer.class), null, followMeDeserializerModule, 1, secondaryTypes, options6, null, null, 384), false, 2);
        DateConverterModule dateConverterModule = DateConverterModule.INSTANCE;
        yl.c_2 registry7 = $this$module.a;
        rl.c_2 options7 = $this$module.a(false, false);
        yl.c_2.a(registry7, new rl.a_2<>(registry7, bk.q_2.a(DateConverter.class), null, dateConverterModule, 1, secondaryTypes, options7, null, null, 384), false, 2);
        LocationMapperDefinition locationMapperDefinition = LocationMapperDefinition.INSTANCE;
        yl.c_2 registry8 = $this$module.a;
        rl.c_2 options8 = $this$module.a(false, false);
        yl.c_2.a(registry8, new rl.a_2<>(registry8, bk.q_2.a(LocationMapper.class), null, locationMapperDefinition, 1, secondaryTypes, options8, null, null, 384), false, 2);
        return qj.n_2.a;
    }

    public JsonModule() {
        super(1);
    }
}
