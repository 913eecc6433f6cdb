/*
 * Hooks the start of class_525's method_41847 so that each time it runs, ConsoleWorldSizes arms
 * the remembered size selection for the new world before the original body executes.
 */
package dev.fenritia.consoleworldsizes.mixin.client;

import dev.fenritia.consoleworldsizes.ConsoleWorldSizes;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5219;
import net.minecraft.class_525;
import net.minecraft.class_7780;
import net.minecraft.class_8100;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_525.class)
abstract class CreateWorldScreenMixin {
   @Shadow
   private class_8100 field_42172;

   @Inject(
      method = "method_41847(Lnet/minecraft/class_7780;Lnet/minecraft/class_5219;)Z",
      at = @At("HEAD")
   )
   private void consoleWorldSizes$armSelectedSize(class_7780<?> registries, class_5219 worldData, CallbackInfoReturnable<Boolean> cir) {
      // The callback runs at HEAD and never cancels, so the arming happens even when method_41847
      // goes on to return false, and its return value is left unchanged.
      ConsoleWorldSizes.armSelectionForNewWorld();
   }
}
