// Stand-in for Forge's deferred register: registers its entries when handed the bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<String, T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public void register(String name, Supplier<? extends T> supplier) { entries.put(name, supplier); }
    /**
     * Ignores the bus and fills the map at once; Forge waits for the registry event.
     */
    public void register(Object modEventBus) { entries.forEach((name, supplier) -> registry.put(modid + ":" + name, supplier.get())); }
}
