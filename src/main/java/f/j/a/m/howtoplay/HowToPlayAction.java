/*
 * Single no-argument step that a help entry performs when it is triggered.
 */
package f.j.a.m.howtoplay;

public interface HowToPlayAction {
    void execute();
}
