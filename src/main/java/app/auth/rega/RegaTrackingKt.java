/*
 * Static tracking hooks for the registration flow. Each takes a RegistrationView plus event data
 * such as strings, flags or RegistrationParams. Every method body is empty, so a call records
 * nothing and returns at once, with no ordering rules or side effects. The class is abstract and
 * has only static members, so it is used without an instance.
 */
package app.auth.rega;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

public abstract class RegaTrackingKt {

    /**
     * Any argument, null included, is accepted, because none of the bodies read their parameters.
     */
    public static void trackOpen(RegistrationView registrationView) {
    }

    public static void trackClose(RegistrationView registrationView) {
    }

    public static void trackInput(RegistrationView registrationView, String str) {
    }

    public static void trackToggle(RegistrationView registrationView, boolean z) {
    }

    public static void trackChoice(RegistrationView registrationView, String str, boolean z) {
    }

    public static void trackField(RegistrationView registrationView, String str, String str2, boolean z) {
    }

    public static void trackStart(RegistrationView registrationView) {
    }

    public static void trackComplete(RegistrationView registrationView) {
    }

    public static void trackPair(RegistrationView registrationView, String str, String str2) {
    }

    public static void trackPairAlt(RegistrationView registrationView, String str, String str2) {
    }

    public static void trackRegister(RegistrationView registrationView, RegistrationParams registrationParams) {
    }

    public static void trackRegisterAlt(RegistrationView registrationView, RegistrationParams registrationParams) {
    }

    public static void trackRegisterList(RegistrationView registrationView, RegistrationParams registrationParams, List list) {
    }

    public static void trackTriple(RegistrationView registrationView, String str, String str2, String str3) {
    }

    public static void trackTripleFlag(RegistrationView registrationView, String str, String str2, String str3, boolean z) {
    }
}
