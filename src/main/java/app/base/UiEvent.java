/*
 * Events for the UI: a singleton dismiss event and a show-dialog event with a colour and a
 * back-button flag. The base class makes any two events of the same class equal; ShowDialogEvent
 * narrows that to equal fields.
 */
package app.base;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiEvent {

    public static final class DismissEvent extends UiEvent {
        /**
         * One shared instance; because the base equals compares classes, any DismissEvent equals
         * it.
         */
        public static final DismissEvent INSTANCE = new DismissEvent();

        public DismissEvent() {
            super(null);
        }
    }

    public static final class ShowDialogEvent extends UiEvent {
        public final int color;

        public final boolean blockBackButton;

        public ShowDialogEvent(int color, boolean blockBackButton) {
            super(null);
            this.color = color;
            this.blockBackButton = blockBackButton;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDialogEvent)) {
                return false;
            }
            ShowDialogEvent showDialogEvent = (ShowDialogEvent) obj;
            if (this.color != showDialogEvent.color) {
                return false;
            }
            return this.blockBackButton == showDialogEvent.blockBackButton;
        }

        @Override
        public int hashCode() {
            // E.g. color 5 with blockBackButton true hashes to 5 * 31 + 1 = 156.
            int result = this.color * 31;
            boolean z = this.blockBackButton;
            int flag = z ? 1 : 0;
            if (z) {
                flag = 1;
            }
            return result + flag;
        }

        @Override
        public String toString() {
            return "ShowDialog(color=" + this.color + ", isBlockBackBtn=" + this.blockBackButton + ')';
        }
    }

    public UiEvent() {
    }

    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null other gives a null class, which areEqual finds unequal to this class, so the
        // result is false.
        return Intrinsics.areEqual(getClass(), other == null ? null : other.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
