package com.renvolix.common.http.entity;

import java.io.Serializable;

/**
 * Marker of the objects exchanged with the server. Serializable, so an entity can be handed to
 * another screen as an Intent extra.
 */
public interface Entity extends Serializable {
}
