/*
 * A value object wrapping one nullable last message, compared and hashed by that text alone.
 */
package cards;

import kotlin.jvm.internal.Intrinsics;

public final class MessageData implements CardData {
    public final String lastMessage;

    public MessageData(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, ((MessageData) other).lastMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Two instances with a null lastMessage are equal and both hash to 0, in line with equals.
     */
    public int hashCode() {
        String str = this.lastMessage;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "MessageData(lastMessage=" + this.lastMessage + ")";
    }
}
