// Stand-in for Minecraft 1.7.10's IChatComponent (not the real class): a chat message.
package net.minecraft.util;

import java.util.List;

public interface IChatComponent {
    /** getUnformattedText: this text and all siblings. */
    String func_150260_c();
    /** getUnformattedTextForChat: this component's own text. */
    String func_150261_e();
    /** getFormattedText (no styles in the stand-in). */
    String func_150254_d();
    IChatComponent func_150257_a(IChatComponent sibling);
    IChatComponent func_150258_a(String text);
    List<IChatComponent> func_150253_a();
}
