package com.solvedor.com.data.model.contacts;

import java.io.Serializable;

/**
 * Cloneable adds no public clone(); implementers must override it to make it callable.
 */
public interface IContact extends Serializable, Cloneable {

}
