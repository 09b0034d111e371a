/*
 * Holds an agreement dialog binding and a TimeFormatter for one row of the home list; it binds no
 * data itself. The constructor rejects a null formatter through Kotlin's null check before storing
 * either value.
 */
package home;

import app.binding.AgreementDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util3.TimeFormatter;

public final class DateViewHolder extends BaseViewHolder<Object> {
    public static final int ZERO_VALUE =0;
    public final TimeFormatter dateTimeFormatter;
    public final AgreementDialogBinding binding;


    public DateViewHolder(AgreementDialogBinding binding, TimeFormatter dateTimeFormatter) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateTimeFormatter");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.dateTimeFormatter=dateTimeFormatter;
    }
}
