// Stand-in for Minecraft 1.7.10's EntityAITasks (not the real class): keeps the tasks added, in order, with their priorities.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public EntityAITaskEntry(int priority, EntityAIBase action) { field_75731_b = priority; field_75733_a = action; }
    }

    public final List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();

    /**
     * This only appends; unlike Minecraft, nothing here ever runs or removes tasks.
     */
    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }
}
