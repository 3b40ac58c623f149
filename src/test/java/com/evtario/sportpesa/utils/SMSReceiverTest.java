/*
 * Robolectric test of registration with an SMS code. It walks the RegistrationKEActivity steps
 * through an AppHost and reads the code the backend issued. It then broadcasts SMS_RECEIVED
 * intents whose PDUs pdu builds. A message from another sender must leave the code field empty;
 * one from "79079" carrying the code must fill it. view finds a shown view by id, searching
 * resumed fragments first and falling back to the activity.
 */
package com.evtario.sportpesa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import app.modules.ViewIds;
import host.AppHost;

/** The registration code that arrives by SMS from the code sender fills the code field of the verify step. */
@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    /** The shown view with that id, in the front activity's fragments first. */
    private View view(int id) {
        // Fragments that are not resumed, or whose view is hidden, are skipped, so an id found in
        // several steps gives the visible one.
        if (host.current instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
                View v = f.isResumed() && f.getView() != null ? f.getView().findViewById(id) : null;
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        }
        // Falls back to the activity's own lookup, which can return null or a view that is not
        // shown.
        return host.current.findViewById(id);
    }

    private void tap(int id) throws Exception {
        assertTrue(host.runUntil(() -> view(id) != null, 5000));
        view(id).performClick();
        // The condition never holds, so this always pauses 500 ms after the click.
        host.runUntil(() -> false, 500);
    }

    /** A GSM SMS-DELIVER PDU from sender with text (GSM 7-bit letters, digits and spaces). */
    static byte[] pdu(String sender, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        // The address length is the number of digits, not of bytes.
        out.write(sender.length());
        out.write(0x81);
        // An odd digit count is padded with F. For example, "12345" becomes "12345F" and is
        // written as 0x21, 0x43, 0xF5.
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair is written swapped: the second digit goes in the high nibble. Only the low
            // 8 bits of the int are written.
            out.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
        }
        out.write(0x00);
        out.write(0x00);
        out.write(new byte[] {0x62, 0x21, 0x51, 0x00, 0x00, 0x00, 0x00}, 0, 7);
        // The length byte counts characters (septets), not packed bytes.
        out.write(text.length());
        int bits = 0;
        int buffer = 0;
        for (char c : text.toCharArray()) {
            // Packs 7 bits per character, least significant bits first. For example, "Yo" (0x59,
            // 0x6F) builds 0x37D9, writes 0xD9, and leaves 0x37, which is written at the end.
            buffer |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(buffer & 0xFF);
                buffer >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            out.write(buffer & 0xFF);
        }
        return out.toByteArray();
    }

    @Test
    public void codeFromTheSmsFillsTheVerifyStep() throws Exception {
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        ((MainActivity) host.current).findViewById(com.evtario.sportpesa.ke.R.id.btn_register_jalvedor).performClick();
        assertTrue(host.runUntil(() -> host.current instanceof RegistrationKEActivity, 5000));
        tap(ViewIds.btn_lets_get_started);
        ((TextView) view(ViewIds.et_phone)).setText("712345670");
        tap(ViewIds.btn_next_step);
        ((TextView) view(ViewIds.et_pwd)).setText("Secret12");
        tap(ViewIds.btn_next_step);
        tap(ViewIds.btn_accept_tc);
        tap(ViewIds.btn_complete);
        // The phone typed as "712345670" is looked up under "254712345670" in the backend state.
        assertTrue(host.runUntil(() -> AppHost.backend.state.issuedCode("registration", "254712345670") != null, 5000));
        String code = AppHost.backend.state.issuedCode("registration", "254712345670");
        assertTrue(host.runUntil(() -> view(ViewIds.et_code) != null, 5000));

        // a production build takes the code only from the code sender
        sms("12345", "Your code is 999999");
        // After a 500 ms pause, the field must still be empty.
        host.runUntil(() -> false, 500);
        assertEquals("", ((TextView) view(ViewIds.et_code)).getText().toString());
        sms("79079", "Your SportPesa verification code is " + code);
        assertTrue(host.runUntil(() -> code.equals(((TextView) view(ViewIds.et_code)).getText().toString()), 5000));
    }

    /**
     * The "pdus" and "format" extras match what Telephony.Sms.Intents.getMessagesFromIntent reads
     * from such an intent.
     */
    private void sms(String sender, String text) {
        host.current.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {pdu(sender, text)})
                .putExtra("format", "3gpp"));
    }
}
