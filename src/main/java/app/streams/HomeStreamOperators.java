package app.streams;

import com.solvedor.com.data.model.home.Home;

import io.reactivex.functions.Consumer;

/**
 * Steps of the dashboard's home stream. homeOperator sees each home update on its way to the
 * dashboard and changes nothing (its log line is not kept in this build).
 */
public final class HomeStreamOperators {

    public static final Consumer<Home> homeOperator = home -> { };

    private HomeStreamOperators() {
    }
}
