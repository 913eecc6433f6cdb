/*
 * Adds a special world type to class_8100 and links console world sizes to its world-type entries.
 * An entry counts as a size only when its preset key is in the mod's namespace and the key's path
 * parses as a ConsoleWorldSize. After method_48735, a MODERN size entry is selected unless the
 * current entry already is a size. Selecting an entry remembers its size. While a special type is
 * set, selection only records the entry, and method_48731 returns the special preset's editor.
 * Changing the special type rebuilds the dimensions through method_48700.
 */
package dev.fenritia.consoleworldsizes.mixin.client;

import dev.fenritia.consoleworldsizes.ConsoleWorldCreationState;
import dev.fenritia.consoleworldsizes.ConsoleWorldSize;
import dev.fenritia.consoleworldsizes.ConsoleWorldSizes;
import dev.fenritia.consoleworldsizes.SpecialWorldType;

import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5293;
import net.minecraft.class_7193;
import net.minecraft.class_7924;
import net.minecraft.class_8100;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_8100.class)
abstract class WorldCreationUiStateMixin implements ConsoleWorldCreationState {
   @Shadow
   private class_8100.class_8101 field_42220;
   /**
    * Starts as NONE, so none of the special-type branches below apply until
    * consoleWorldSizes$setSpecialWorldType changes it.
    */
   @Unique
   private SpecialWorldType consoleWorldSizes$specialWorldType = SpecialWorldType.NONE;

   @Shadow
   public abstract void method_48695();

   @Shadow
   public abstract class_8100.class_8101 method_48730();

   @Shadow
   public abstract List<class_8100.class_8101> method_48732();

   @Shadow
   public abstract void method_48700(class_7193.class_7195 updater);

   @Shadow
   public abstract void method_48705(class_8100.class_8101 worldType);

   @Inject(
      method = "method_48735()V",
      at = @At("TAIL")
   )
   private void consoleWorldSizes$selectModernInitially(CallbackInfo ci) {
      // Keeps a size entry that is already selected. Otherwise the first MODERN entry in the list
      // is selected, and nothing changes if no entry is MODERN.
      if (consoleWorldSizes$getSize(method_48730()).isPresent()) {
         return;
      }

      method_48732().stream()
         .filter(entry -> consoleWorldSizes$getSize(entry).filter(size -> size == ConsoleWorldSize.MODERN).isPresent())
         .findFirst()
         .ifPresent(this::method_48705);
   }

   @Inject(
      method = "method_48705(Lnet/minecraft/class_8100$class_8101;)V",
      at = @At("HEAD"),
      cancellable = true
   )
   private void consoleWorldSizes$rememberSelectedSize(class_8100.class_8101 worldType, CallbackInfo ci) {
      // This runs before the special-type check, so the size is remembered on both the cancelled
      // path and the normal path.
      consoleWorldSizes$getSize(worldType).ifPresent(ConsoleWorldSizes::rememberSelection);
      // While a special world type is active, keep its generator and only record the selection
      if (consoleWorldSizes$specialWorldType != SpecialWorldType.NONE) {
         // Stores the entry and calls method_48695 directly, then cancels so the original body,
         // and any generator change it makes, is skipped.
         this.field_42220 = worldType;
         this.method_48695();
         ci.cancel();
      }
   }

   @Inject(
      method = "method_48731()Lnet/minecraft/class_5293;",
      at = @At("HEAD"),
      cancellable = true
   )
   private void consoleWorldSizes$provideSpecialPresetEditor(CallbackInfoReturnable<class_5293> cir) {
      if (consoleWorldSizes$specialWorldType == SpecialWorldType.NONE) {
         return;
      }

      // The lookup is keyed by the special type's preset. If it yields null, the original method
      // runs and supplies its usual editor.
      class_5293 editor = class_5293.field_37912.get(Optional.of(consoleWorldSizes$specialWorldType.preset()));
      if (editor != null) {
         cir.setReturnValue(editor);
      }
   }

   @Override
   public SpecialWorldType consoleWorldSizes$getSpecialWorldType() {
      return consoleWorldSizes$specialWorldType;
   }

   @Override
   public void consoleWorldSizes$setSpecialWorldType(SpecialWorldType type) {
      // Setting the same type again returns early, so the generator is rebuilt only on an actual
      // change.
      if (consoleWorldSizes$specialWorldType == type) {
         return;
      }

      consoleWorldSizes$specialWorldType = type;
      consoleWorldSizes$applyGenerator(type);
   }

   @Unique
   private void consoleWorldSizes$applyGenerator(SpecialWorldType type) {
      this.method_48700((registries, currentDimensions) -> {
         // For NONE, dimensions are rebuilt from the currently selected entry's preset, if it has one.
         if (type == SpecialWorldType.NONE) {
            // If the selected entry has no preset, the current dimensions are kept.
            return Optional.ofNullable(this.method_48730().comp_1238()).map(holder -> holder.comp_349().method_45546()).orElse(currentDimensions);
         }

         // Looks the special preset up in the class_7924.field_41250 registry. If the preset is
         // absent, the current dimensions are returned unchanged.
         return registries.method_30530(class_7924.field_41250)
            .method_46746(type.preset())
            .map(holder -> holder.comp_349().method_45546())
            .orElse(currentDimensions);
      });
   }

   @Unique
   private static Optional<ConsoleWorldSize> consoleWorldSizes$getSize(class_8100.class_8101 entry) {
      // Only presets in the "console_world_sizes" namespace count, and only if their path parses;
      // entries without a preset or key give empty.
      return Optional.ofNullable(entry.comp_1238()).flatMap(holder -> holder.method_40230())
         .filter(key -> ConsoleWorldSizes.MOD_ID.equals(key.method_29177().method_12836()))
         .flatMap(key -> ConsoleWorldSize.fromPresetPath(key.method_29177().method_12832()));
   }
}
