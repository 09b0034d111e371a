package functions;

/**
 * RxJava's Function of any value to any value, the type the app's merged mappers implement
 * (app.view.click.MappingFunction).
 */
public interface ResultMapper extends io.reactivex.functions.Function<Object, Object> {
}
