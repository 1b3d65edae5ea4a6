/*
 * Integer resource IDs for two XML resources; the class holds only constants.
 */
package com.drareto.cjphotopicker;

public final class R$xml {
    public static final int dialog_send_todo_xml_constraintlayout_scene = 2132017153;
    public static final int filepath = 2132017154;

    private R$xml() {
    }
}
