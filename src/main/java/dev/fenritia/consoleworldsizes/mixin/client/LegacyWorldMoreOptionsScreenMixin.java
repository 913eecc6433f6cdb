/*
 * Extends WorldMoreOptionsScreen's constructor to add a button that opens
 * LegacySpecialWorldsScreen to the screen's RenderableVList, once the list has been built. The
 * button goes directly after the first button whose message equals either the vanilla or the
 * legacy customize translation, or at the end if none matches. When such a customize button
 * exists, a listener is registered on the parent's method_48657 object. It gives that button a
 * flat-world tooltip whenever the special world type reads SUPERFLAT.
 */
package dev.fenritia.consoleworldsizes.mixin.client;

import dev.fenritia.consoleworldsizes.ConsoleWorldCreationState;
import dev.fenritia.consoleworldsizes.SpecialWorldType;
import dev.fenritia.consoleworldsizes.client.LegacySpecialWorldsScreen;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4068;
import net.minecraft.class_4185;
import net.minecraft.class_525;
import net.minecraft.class_7919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import wily.factoryapi.base.Bearer;
import wily.legacy.client.screen.RenderableVList;
import wily.legacy.client.screen.WorldMoreOptionsScreen;

@Environment(EnvType.CLIENT)
@Mixin(WorldMoreOptionsScreen.class)
abstract class LegacyWorldMoreOptionsScreenMixin {
   @Inject(
      method = "<init>(Lnet/minecraft/class_525;Lwily/factoryapi/base/Bearer;)V",
      at = @At("TAIL")
   )
   private void consoleWorldSizes$addSpecialWorldsButton(class_525 parent, Bearer<Boolean> trustPlayers, CallbackInfo ci) {
      // Casting through Object lets the mixin treat itself as the target screen it is merged into
      // at runtime.
      WorldMoreOptionsScreen self = (WorldMoreOptionsScreen)(Object)this;
      RenderableVList list = self.getRenderableVList();
      class_4185 button = class_4185.method_46430(
            LegacySpecialWorldsScreen.TITLE,
            pressed -> class_310.method_1551().method_1507(new LegacySpecialWorldsScreen(self, parent))
         )
         .method_46431();

      List<class_4068> renderables = list.renderables;
      // Stays -1 when no customize button is found, which sends the new button to the end of the
      // list.
      int customizeIndex = -1;
      class_4185 customizeButton = null;
      // Matching uses component equality, so only buttons whose message is exactly one of these
      // translatable texts are found, and the loop stops at the first match.
      class_2561 vanillaCustomize = class_2561.method_43471("selectWorld.customizeType");
      class_2561 legacyCustomize = class_2561.method_43471("legacy.menu.selectWorld.customize_superflat");
      for (int i = 0; i < renderables.size(); i++) {
         if (renderables.get(i) instanceof class_4185 existing
            && (existing.method_25369().equals(vanillaCustomize) || existing.method_25369().equals(legacyCustomize))) {
            customizeIndex = i;
            customizeButton = existing;
            break;
         }
      }

      // Place the new button right after the customize button, or at the end if there is none
      renderables.add(customizeIndex >= 0 ? customizeIndex + 1 : renderables.size(), button);
      if (customizeButton != null) {
         // Copied into an effectively final local so the lambda can capture it.
         class_4185 finalCustomizeButton = customizeButton;
         parent.method_48657().method_48712(state -> {
            // The cast succeeds only if the state object implements ConsoleWorldCreationState. The
            // tooltip is set only when the type is SUPERFLAT.
            SpecialWorldType type = ((ConsoleWorldCreationState)state).consoleWorldSizes$getSpecialWorldType();
            if (type == SpecialWorldType.SUPERFLAT) {
               finalCustomizeButton.method_47400(class_7919.method_47407(class_2561.method_43471("createWorld.customize.flat.title")));
            }
         });
      }
   }
}
