package com.bravilix.mixin;

import com.bravilix.MusicMenuMod;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Keeps the game's music tracker from starting its own music over the track picked in the menu.
@Mixin(targets = "net.minecraft.class_1142")
public class MusicTrackerMixin {
    @Inject(method = "method_18669", at = @At("HEAD"), cancellable = true)
    private void musicmenu$suppressAmbient(CallbackInfo ci) {
        if (MusicMenuMod.suppressAmbient) ci.cancel();
    }
}
