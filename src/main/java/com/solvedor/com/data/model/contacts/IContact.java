package com.solvedor.com.data.model.contacts;

import java.io.Serializable;

/**
 * Cloneable adds no public clone(); implementers must override it to make it callable.
 */
public interface IContact extends Serializable, Cloneable {

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * A deep copy made by writing the contact out and reading it back, so the copy shares no
         * mutable state (lists, dates, nested objects) with the original.
         */
        public static Object clone(IContact contact) {
            try {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
                out.writeObject(contact);
                out.close();
                java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()));
                return in.readObject();
            } catch (java.io.IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Contact could not be copied", e);
            }
        }
    }
}
