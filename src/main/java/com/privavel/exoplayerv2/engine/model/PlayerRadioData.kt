/*
 * Declares an empty class with no fields or behavior.
 */
package com.privavel.exoplayerv2.engine.model

class PlayerRadioData {
}
