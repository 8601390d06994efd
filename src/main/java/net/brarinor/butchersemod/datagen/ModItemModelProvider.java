/*
 * Generates the item model files for the mod's items during data generation, giving every listed
 * item a flat sprite model. The base provider calls registerModels, which calls simpleItem once
 * for each item. simpleItem takes the item's registry id and derives both the model name and the
 * texture location from it. The only state shared between calls is the set of model builders the
 * base provider collects and later writes out. An item that needs a model must get its own
 * simpleItem line here.
 */
package net.brarinor.butchersemod.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.brarinor.butchersemod.item.ModItems;

/**
 * Forge's item model provider places every model built through it in the item models folder of the
 * namespace given to the constructor, and writes them all out when the data generator runs this
 * provider.
 */
public class ModItemModelProvider extends ItemModelProvider {
    /**
     * The output and file helper come from the code that registers this provider with the data
     * generator. The helper lets the base classes check that referenced parent models and textures
     * exist in a known resource pack, so a missing texture stops generation instead of producing a
     * broken model.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // Models are written under this namespace. simpleItem hardcodes the same string for
        // texture locations, so changing one without the other would split models and textures
        // across two namespaces.
        super(output, "butchersemod", existingFileHelper);
    }

    /**
     * Runs before the provider serialises anything, and each simpleItem call registers one model
     * builder. The builder that simpleItem returns is ignored here because a flat model needs no
     * further settings.
     */
    @Override
    protected void registerModels(){
        // The shears use the same generated parent as the food items, not the handheld one, so
        // they get item/generated's display transforms rather than a tool's angled in-hand pose.
        simpleItem(ModItems.FLINT_SHEARS);

        // Every item listed from here on needs a texture file named after its own id under
        // textures/item in this mod's assets, otherwise the existence check on layer0 fails.
        simpleItem(ModItems.RAW_BEEF_FORESHANK);
        simpleItem(ModItems.RAW_BEEF_CHUCK);
        simpleItem(ModItems.RAW_BEEF_BRISKET);
        simpleItem(ModItems.RAW_BEEF_FLANK);
        simpleItem(ModItems.RAW_BEEF_ROUND);
        simpleItem(ModItems.RAW_BEEF_RIBS);
        simpleItem(ModItems.RAW_BEEF_SHORTLOIN);
        simpleItem(ModItems.RAW_BEEF_SIRLOIN);
        simpleItem(ModItems.RAW_BEEF_SHORT_PLATE);

        // The pork primal cuts follow the same pattern as beef: one call per item and no shared
        // textures. Each item's texture is looked up by its own id.
        simpleItem(ModItems.RAW_PORK_BLADE_SHOULDER);
        simpleItem(ModItems.RAW_PORK_ARM_SHOULDER);
        simpleItem(ModItems.RAW_PORK_LEG);
        simpleItem(ModItems.RAW_PORK_HOCK);
        simpleItem(ModItems.RAW_PORK_LOIN);
        simpleItem(ModItems.RAW_PORK_SPARE_RIB);
        simpleItem(ModItems.RAW_PORK_FLANK);
        // Raw Beef Steaks
        simpleItem(ModItems.RAW_BEEF_TENDERLOIN_STEAK);
        simpleItem(ModItems.RAW_BEEF_TENDERLOIN_ROAST);
        simpleItem(ModItems.RAW_BEEF_PORTERHOUSE_STEAK);
        simpleItem(ModItems.RAW_BEEF_TBONE_STEAK);
        simpleItem(ModItems.RAW_BEEF_TOP_SIRLOIN_STEAK);
        simpleItem(ModItems.RAW_BEEF_SIRLOIN_FLAT_BONE_STEAK);
        simpleItem(ModItems.RAW_BEEF_ROUND_STEAK);
        simpleItem(ModItems.RAW_BEEF_SIRLOIN_ROUND_BONE_STEAK);
        simpleItem(ModItems.RAW_BEEF_TOP_ROUND_ROAST);
        simpleItem(ModItems.RAW_BEEF_TOP_ROUND_STEAK);
        simpleItem(ModItems.RAW_BEEF_RUMP_ROAST);
        simpleItem(ModItems.RAW_BEEF_BOTTOM_ROUND_ROAST);
        simpleItem(ModItems.RAW_BEEF_TIP_ROAST);
        simpleItem(ModItems.RAW_BEEF_TIP_STEAK);
        simpleItem(ModItems.RAW_BEEF_EYE_ROUND_ROAST);
        simpleItem(ModItems.RAW_BEEF_FLANK_STEAK);
        simpleItem(ModItems.RAW_BEEF_FLAP_MEAT);
        simpleItem(ModItems.RAW_BEEF_HANGER_STEAK);
        simpleItem(ModItems.RAW_BEEF_SKIRT_STEAK);
        simpleItem(ModItems.RAW_BEEF_SHORT_RIBS);
        simpleItem(ModItems.RAW_BEEF_PLATE_STEAK);
        simpleItem(ModItems.RAW_BEEF_RIB_ROAST);
        simpleItem(ModItems.RAW_BEEF_RIB_STEAK);
        simpleItem(ModItems.RAW_BEEF_RIB_EYE_ROAST);
        simpleItem(ModItems.RAW_BEEF_RIB_EYE_STEAK);
        simpleItem(ModItems.RAW_BEEF_BACK_RIBS);
        simpleItem(ModItems.RAW_BEEF_SHANK_CROSS_CUT);
        simpleItem(ModItems.RAW_BEEF_FLAT_IRON_STEAK);
        simpleItem(ModItems.RAW_BEEF_SHOULDER_CLOD);
        simpleItem(ModItems.RAW_BEEF_BRISKET_POINT_CUT);
        simpleItem(ModItems.RAW_BEEF_BRISKET_FLAT_HALF);
        simpleItem(ModItems.RAW_BEEF_BRISKET_CAP);
        simpleItem(ModItems.RAW_BEEF_CHUCK_EYE_ROAST);
        simpleItem(ModItems.RAW_BEEF_TOP_BLADE_STEAK);
        simpleItem(ModItems.RAW_BEEF_ARM_POT_ROAST);
        simpleItem(ModItems.RAW_BEEF_CHUCK_POT_ROAST);
        simpleItem(ModItems.RAW_BEEF_BLADE_ROAST);
        simpleItem(ModItems.RAW_BEEF_7_BONE_TOP_ROAST);

        // Raw Pork Steaks
        simpleItem(ModItems.RAW_PORK_BLADE_ROAST);
        // Each raw cut is a separate registry object, so each gets its own model and its own
        // texture lookup, even when two names differ only by a suffix such as ROAST and CHOP.
        simpleItem(ModItems.RAW_PORK_BLADE_ROAST_CHOP);
        simpleItem(ModItems.RAW_PORK_BLADE_STEAK);
        simpleItem(ModItems.RAW_PORK_CAPICOLA_ROAST);
        simpleItem(ModItems.RAW_PORK_CAPICOLA_STEAK);
        simpleItem(ModItems.RAW_PORK_PICNIC_ROAST);
        simpleItem(ModItems.RAW_PORK_SHANK_ROAST);
        simpleItem(ModItems.RAW_PORK_BUTT_ROAST);
        simpleItem(ModItems.RAW_PORK_OUTSIDE_ROAST);
        simpleItem(ModItems.RAW_PORK_OUTSIDE_STEAK);
        simpleItem(ModItems.RAW_PORK_INSIDE_ROAST);
        simpleItem(ModItems.RAW_PORK_INSIDE_STEAK);
        simpleItem(ModItems.RAW_PORK_LEG_TIP_ROAST);
        simpleItem(ModItems.RAW_PORK_LEG_TIP_STEAK);
        simpleItem(ModItems.RAW_PORK_SIRLOIN_ROAST);
        simpleItem(ModItems.RAW_PORK_SIRLOIN_STEAK);
        simpleItem(ModItems.RAW_PORK_SIRLOIN_CHOP);
        simpleItem(ModItems.RAW_PORK_TENDERLOIN);
        simpleItem(ModItems.RAW_PORK_CENTRE_ROAST);
        simpleItem(ModItems.RAW_PORK_CENTRE_STEAK);
        simpleItem(ModItems.RAW_PORK_CENTRE_CHOP);
        simpleItem(ModItems.RAW_PORK_LOWER_HOCK);
        simpleItem(ModItems.RAW_PORK_FOOT);
        simpleItem(ModItems.RAW_PORK_RIB_TIPS);
        simpleItem(ModItems.RAW_PORK_CENTRE_CUT);
        simpleItem(ModItems.RAW_PORK_RIB_ROAST);
        simpleItem(ModItems.RAW_PORK_RIB_STEAK);
        simpleItem(ModItems.RAW_PORK_RIB_EYE_STEAK);
        simpleItem(ModItems.RAW_PORK_RIB_CHOP);
        simpleItem(ModItems.RAW_PORK_BACK_RIBS);
        simpleItem(ModItems.RAW_PORK_BELLY);
        simpleItem(ModItems.RAW_PORK_BACON);
        simpleItem(ModItems.RAW_PORK_PANCETTA);

        // Cooked Beef Steaks
        simpleItem(ModItems.COOKED_BEEF_TENDERLOIN_STEAK);
        // The cooked beef list follows the same order as the raw beef list. Each cooked item still
        // has its own id, so it needs its own texture file and does not reuse the raw one.
        simpleItem(ModItems.COOKED_BEEF_TENDERLOIN_ROAST);
        simpleItem(ModItems.COOKED_BEEF_PORTERHOUSE_STEAK);
        simpleItem(ModItems.COOKED_BEEF_TBONE_STEAK);
        simpleItem(ModItems.COOKED_BEEF_TOP_SIRLOIN_STEAK);
        simpleItem(ModItems.COOKED_BEEF_SIRLOIN_FLAT_BONE_STEAK);
        simpleItem(ModItems.COOKED_BEEF_ROUND_STEAK);
        simpleItem(ModItems.COOKED_BEEF_SIRLOIN_ROUND_BONE_STEAK);
        simpleItem(ModItems.COOKED_BEEF_TOP_ROUND_ROAST);
        simpleItem(ModItems.COOKED_BEEF_TOP_ROUND_STEAK);
        simpleItem(ModItems.COOKED_BEEF_RUMP_ROAST);
        simpleItem(ModItems.COOKED_BEEF_BOTTOM_ROUND_ROAST);
        simpleItem(ModItems.COOKED_BEEF_TIP_ROAST);
        simpleItem(ModItems.COOKED_BEEF_TIP_STEAK);
        simpleItem(ModItems.COOKED_BEEF_EYE_ROUND_ROAST);
        simpleItem(ModItems.COOKED_BEEF_FLANK_STEAK);
        simpleItem(ModItems.COOKED_BEEF_FLAP_MEAT);
        simpleItem(ModItems.COOKED_BEEF_HANGER_STEAK);
        simpleItem(ModItems.COOKED_BEEF_SKIRT_STEAK);
        simpleItem(ModItems.COOKED_BEEF_SHORT_RIBS);
        simpleItem(ModItems.COOKED_BEEF_PLATE_STEAK);
        simpleItem(ModItems.COOKED_BEEF_RIB_ROAST);
        simpleItem(ModItems.COOKED_BEEF_RIB_STEAK);
        simpleItem(ModItems.COOKED_BEEF_RIB_EYE_ROAST);
        simpleItem(ModItems.COOKED_BEEF_RIB_EYE_STEAK);
        simpleItem(ModItems.COOKED_BEEF_BACK_RIBS);
        simpleItem(ModItems.COOKED_BEEF_SHANK_CROSS_CUT);
        simpleItem(ModItems.COOKED_BEEF_FLAT_IRON_STEAK);
        simpleItem(ModItems.COOKED_BEEF_SHOULDER_CLOD);
        simpleItem(ModItems.COOKED_BEEF_BRISKET_POINT_CUT);
        simpleItem(ModItems.COOKED_BEEF_BRISKET_FLAT_HALF);
        simpleItem(ModItems.COOKED_BEEF_BRISKET_CAP);
        simpleItem(ModItems.COOKED_BEEF_CHUCK_EYE_ROAST);
        simpleItem(ModItems.COOKED_BEEF_TOP_BLADE_STEAK);
        simpleItem(ModItems.COOKED_BEEF_ARM_POT_ROAST);
        simpleItem(ModItems.COOKED_BEEF_CHUCK_POT_ROAST);
        simpleItem(ModItems.COOKED_BEEF_BLADE_ROAST);
        simpleItem(ModItems.COOKED_BEEF_7_BONE_TOP_ROAST);

        // Cooked Pork Steaks
        simpleItem(ModItems.COOKED_PORK_BLADE_ROAST);
        // The cooked pork entries repeat the raw pork list item for item. Adding a raw pork cut
        // with a cooked form means adding a line to both lists here, as well as a texture for
        // each.
        simpleItem(ModItems.COOKED_PORK_BLADE_ROAST_CHOP);
        simpleItem(ModItems.COOKED_PORK_BLADE_STEAK);
        simpleItem(ModItems.COOKED_PORK_CAPICOLA_ROAST);
        simpleItem(ModItems.COOKED_PORK_CAPICOLA_STEAK);
        simpleItem(ModItems.COOKED_PORK_PICNIC_ROAST);
        simpleItem(ModItems.COOKED_PORK_SHANK_ROAST);
        simpleItem(ModItems.COOKED_PORK_BUTT_ROAST);
        simpleItem(ModItems.COOKED_PORK_OUTSIDE_ROAST);
        simpleItem(ModItems.COOKED_PORK_OUTSIDE_STEAK);
        simpleItem(ModItems.COOKED_PORK_INSIDE_ROAST);
        simpleItem(ModItems.COOKED_PORK_INSIDE_STEAK);
        simpleItem(ModItems.COOKED_PORK_LEG_TIP_ROAST);
        simpleItem(ModItems.COOKED_PORK_LEG_TIP_STEAK);
        simpleItem(ModItems.COOKED_PORK_SIRLOIN_ROAST);
        simpleItem(ModItems.COOKED_PORK_SIRLOIN_STEAK);
        simpleItem(ModItems.COOKED_PORK_SIRLOIN_CHOP);
        simpleItem(ModItems.COOKED_PORK_TENDERLOIN);
        simpleItem(ModItems.COOKED_PORK_CENTRE_ROAST);
        simpleItem(ModItems.COOKED_PORK_CENTRE_STEAK);
        simpleItem(ModItems.COOKED_PORK_CENTRE_CHOP);
        simpleItem(ModItems.COOKED_PORK_LOWER_HOCK);
        simpleItem(ModItems.COOKED_PORK_FOOT);
        simpleItem(ModItems.COOKED_PORK_RIB_TIPS);
        simpleItem(ModItems.COOKED_PORK_CENTRE_CUT);
        simpleItem(ModItems.COOKED_PORK_RIB_ROAST);
        simpleItem(ModItems.COOKED_PORK_RIB_STEAK);
        simpleItem(ModItems.COOKED_PORK_RIB_EYE_STEAK);
        simpleItem(ModItems.COOKED_PORK_RIB_CHOP);
        simpleItem(ModItems.COOKED_PORK_BACK_RIBS);
        simpleItem(ModItems.COOKED_PORK_BELLY);
        simpleItem(ModItems.COOKED_PORK_BACON);
        simpleItem(ModItems.COOKED_PORK_PANCETTA);
   }

    /**
     * Builds one flat model from a single registry id. The same string, item.getId().m_135815_(),
     * serves both as the model name and as the texture name. For example, if it returns abc, the
     * model abc gets parent item/generated and texture butchersemod:item/abc, which resolves to
     * assets/butchersemod/textures/item/abc.png.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        // withExistingParent checks that the parent exists and then creates the builder.
        // item/generated has no namespace, so it resolves to the vanilla minecraft model that
        // turns the layer0 sprite into a flat item. layer0 is the texture key that parent reads.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("butchersemod", "item/" + item.getId().m_135815_()));
    }
}
