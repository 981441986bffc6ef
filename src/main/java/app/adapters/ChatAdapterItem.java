/*
 * A chat list entry that holds either a date string or a chat message, or both. It compares and
 * hashes by those two values, and it builds a display label for the date. The label turns the date
 * into a fixed word when it matches today's date.
 */
package app.adapters;

import app.core.JsonExtractor;

import com.caltanor.core.chat.model.ChatMessage;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HtmlBuilder;

public final class ChatAdapterItem {

    public final String date;
    public final ChatMessage message;

    public ChatAdapterItem() {
        this(null, null, 3);
    }

    /**
     * Each set bit in mask discards one argument. Bit 1 nulls date and bit 2 nulls message. With
     * mask 2, date "x" is kept and message becomes null. The no-arg constructor passes 3, which
     * nulls both.
     */
    public ChatAdapterItem(String date, ChatMessage message, int mask) {
        date = (mask & 1) != 0 ? null : date;
        message = (mask & 2) != 0 ? null : message;

        this.date = date;
        this.message = message;
    }

    public String getDateLabel() {

        // The date is compared as a string, so the stored date must use the same format
        // JsonExtractor.format produces for a match. A null date is returned unchanged as null.
        String todaysDateString = JsonExtractor.format(new Date());
        return this.date != null && Intrinsics.areEqual(todaysDateString, this.date) ?
                "Hoje" : this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatAdapterItem)) {
            return false;
        }
        ChatAdapterItem chatAdapterItem = (ChatAdapterItem) other;
        if (!Intrinsics.areEqual(this.date, chatAdapterItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, chatAdapterItem.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(date) + hash(message), with 0 for null. Items that are equal under
        // equals therefore get equal hashes.
        int hashCode = (this.date != null ? this.date.hashCode() : 0) * 31;
        ChatMessage chatMessage = this.message;
        return hashCode + (chatMessage != null ? chatMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return HtmlBuilder.start("ChatAdapterItem(date=").append(this.date).append(", message=")
                .append(this.message).append(')').toString();
    }
}
