// Stand-in for Forge's AchievementPage (not the real class): named pages of achievements, kept in registration order.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.stats.Achievement;

public class AchievementPage {
    private static final Set<AchievementPage> pages = new LinkedHashSet<>();
    private final String name;
    private final List<Achievement> achievements;

    public AchievementPage(String name, Achievement... achievements) {
        this.name = name;
        this.achievements = new ArrayList<>(Arrays.asList(achievements));
    }

    public String getName() { return name; }
    public List<Achievement> getAchievements() { return achievements; }

    public static void registerAchievementPage(AchievementPage page) {
        if (getAchievementPage(page.getName()) != null) throw new RuntimeException("Duplicate achievement page name \"" + page.getName() + "\"!");
        pages.add(page);
    }

    public static AchievementPage getAchievementPage(String name) {
        for (AchievementPage p : pages) if (p.getName().equals(name)) return p;
        return null;
    }

    public static Set<AchievementPage> getAchievementPages() { return pages; }
}
