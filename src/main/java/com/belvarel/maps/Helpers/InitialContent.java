/*
 * Builds a new PaginatedResponse on each call and fills it with ten hard-coded addon entries,
 * using the same model as the paginated addon results. One local variable is reused for every
 * entry. Each entry is appended to the list in a fixed order, and the method returns the object as
 * built.
 */
package com.belvarel.maps.Helpers;

import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.util.ArrayList;

public class InitialContent
{
	/**
	 * Returns the raw PaginatedResponse type, so callers get no compile-time element type. A new
	 * object is built on every call, so a caller may change the result without affecting later
	 * calls.
	 */
	public static PaginatedResponse init()
	{
		PaginatedResponse paginated_response = new PaginatedResponse();

		// Set by hand to match the ten entries added below; adding or removing an entry without
		// changing this number puts total and data out of step.
		paginated_response.total = 10;
		paginated_response.current_page = 0;
		// Entries are appended in the order of the blocks below, so position is set by list order
		// and not by id: index 0 holds id 1294 and index 1 holds id 320.
		paginated_response.data = new ArrayList<ListItem.Addon>();

		// One variable serves all entries. Each block must assign a new Addon before setting its
		// fields; otherwise every list slot would hold the same object, carrying the last entry's
		// values.
		ListItem.Addon addon;

		addon = new ListItem.Addon();
		addon.id = 1294;
		addon.title = "Flappy Bird [Parkour] Map For Minecraft PE 0.12.1";
		// The string literals are joined with no separator, so the text ends in "Screenshots:
		// Flappy-BirdFlappy-BirdAuthor: Unknown Download:". It is folded into one constant at
		// compile time.
		addon.description = "Surely you’ve heard about the game on the most popular phone in 2014 Plappy Bird by a software engineer who created the Vietnam (A country with many talents).Today we would like to introduce to you a game like that but made in Minecraft world. There is a change that instead you fly like a bird, then your task is to jump from block to block other tube without slipping out. Very simple but very interesting, many other authors have created Plappy Bird in Minecraft world but we think this is the best version, as it represents the whole excitement of Plappy Bird. Have a nice time ! Screenshots: "+" Flappy-Bird"+"Flappy-Bird"+"Author: Unknown "+"Download:";
		paginated_response.data.add(addon);

		addon = new ListItem.Addon();
		addon.id = 320;
		addon.title = "Map Of Eden Parkour";
		// A single literal with no concatenation; the multiplication sign is written directly as a
		// non-ASCII character rather than through an escape as in later entries.
		addon.description = "This parkour map consists of 25 different levels. Each level consists of 9×9 blocks and has a unique theme that applies to the biomes of Minecraft. Most of the levels are rather easy but there are levels that will require additional time to complete.";
		paginated_response.data.add(addon);


		addon = new ListItem.Addon();
		addon.id = 1736;
		addon.title = "Mundo do Zumbis";
		// The ids follow no order; 1736 comes after 320 here, so an entry's id says nothing about
		// its index in data.
		addon.description = "Consider yourself a PvP master? Think I'll be able to kill more than 50 monsters with a wooden sword and destroy their Spawner? Prove it on this map! Here you will find a large PvP arena in which you have to fight with a crowd of hostile mobs and destroy their Spawner. And this task will be a force not for everybody, because you will be issued with only leather armor, wooden sword and some bread. Because of this, you will be given even several attempts to pass the map. But that doesn't make it easier, and pass card can only true master of PvP. If you want a really challenging PvP map, then this map is for you!";
		paginated_response.data.add(addon);


		addon = new ListItem.Addon();
		addon.id = 1549;
		// The escape written for the apostrophe produces a right single quotation mark, so the
		// stored title holds a curly apostrophe rather than an ASCII one.
		addon.title = "Explorer\u2019s Ruins [Adventure] [Parkour] Map For Minecraft PE 0.12.1";
		// As in entry 1294, the joined tail repeats the screenshot label twice, with no space
		// between the copies.
		addon.description = "In the epic Explorer\u2019s Ruins [Adventure] [Parkour] Map, you are a famous archaeologist, your wish is to find a legendary temples to explore.And you have to find it in this map, an ancient temple, mysterious and full of mystery, you will discover this map with all the categories in Minecraft. From parkour to the labyrinth, you must pass all to complete the map. There will be many surprises for you, the maze with zombies, monsters … Finally when you have completed this map you realize that it\u2019s only just starting, then is the real challenge. Screenshots: "+" Explorer\u2019s-Ruins"+"Explorer\u2019s-Ruins"+"Author: Map Author One Download:";
		paginated_response.data.add(addon);

		addon = new ListItem.Addon();
		addon.id = 566;
		addon.title = "20 Ways to Die | Modded Puzzle Map for MCPE 0.15.0";
		// A single literal. A string constant in a class file is limited to 65535 bytes of
		// modified UTF-8, far above the length of this text.
		addon.description = "Do you want die? Well, normally, you would say no because then you would not be alive, and you need to be alive to play Minecraft Pocket Edition. But in Minecraft, though, dying is not as threatening as in real life, because you usually respawn in some form in all video games. That being said, dying in Minecraft is still irritating. So someone should make dying in Minecraft PE a bit more interesting. So here are 20 Ways to Die. All credit goes to MapAuthorSevenI bet when you play Minecraft, you do not really keep track of how you die. Many of you have probably experience all these 20 Ways To Die at some point of your Minecraft gaming experience. But it would still be intriguing to figure out ways to die.This is a puzzle map which is made of 20 levels. In each level, you have to figure out a way to die with what you are given. Yes, you level up by dying. In each level, you will be placed in a room. In each room, there will be a set of items and blocks that you can use in some certain ways to kill yourself. There are even redstone systems for you to figure out how they work. Because this is a puzzle map, sometimes, it might get too difficult at some points. Therefore, every level has a hint button to help you die. But by all means, you should not reach out to that button, and try your best to die on your own. And no, you can\u2019t starve to death. Rules of 20 Ways To Die Do not use text commands Do not break any blocks accept for the ones that you have placed Play on survival mod Install these mods first: ,";
		paginated_response.data.add(addon);

		addon = new ListItem.Addon();
		addon.id = 676;
		addon.title = "Adventure Survival Map For Minecraft PE";
		// Three screenshot labels are joined here, against two or one in the other entries, each
		// one attached directly to the next.
		addon.description = "This map will give players a world of talking about the Middle Ages, perhaps in the country, you will enjoy and experience the fun and exciting feeling. Looking at the pictures below you can recognize the appeal in this map, your task is easy, just go to visit, learn special things in this map do not need to do any testing What challenges. While waiting for something else? Be quick to download this map immediately … Have fun! Screenshots: "+" Adventure-Survival"+"Adventure-Survival"+"Adventure-Survival"+"Thank you for your attention to my website in last time, please continue follow and favor to have most wonderful moments. Author: MapAuthorTwo Download:";
		paginated_response.data.add(addon);

		addon = new ListItem.Addon();
		addon.id = 1035;
		addon.title = "The Gift Thief! Parkour Map For Minecraft PE 0.13.0";
		// The Author: label is followed by two spaces in the source, and the joined text keeps
		// both.
		addon.description = "Do you enjoy parkour? Do you enjoy Christmas? Then this is the map for you! The Gift Thief! is a parkour map with a story. A lot of effort and a LOT of TNT was put into the making of this map! It\u2019s Christmas day, but all of the gifts in your village have mysteriously disappeared! You\u2019re the only one capable of finding them and bringing them back! So great !!!! Screenshots: "+" The-Gift-Thief"+"The-Gift-Thief"+"The-Gift-Thief"+"Author:  MapAuthorThree Download:";
		paginated_response.data.add(addon);

		addon = new ListItem.Addon();
		addon.id = 793;
		addon.title = "Mcpe dispenser Map For Minecraft PE 0.13.0";
		// Stored in capitals exactly as written, because nothing in this method changes case.
		addon.description = "HOLA SOY AND MAP AUTHOR FOUR I bring the same map Haora BUT IN MEDIAFIRE for all to enjoy HOPE YOU LIKE THIS MAP avierto WITH A STORY SO side quests and give step-MAIN credits CREATOR: MAPAUTHORFOUR TEXTURE:? MODS: HAVE YOUR OWN CREDITS IF YOU DA Youtuber RECEIVABLES AND SAY MORE SOON THANK YOU FOR YOUR SHOCK AND WELL PASENSELO MERRY CHRISTMAS Screenshots: "+" Mcpe dispenser"+"Mcpe dispenser"+"Mcpe dispenser"+"Author: MapAuthorFour Download:";
		paginated_response.data.add(addon);

		addon = new ListItem.Addon();
		addon.id = 1162;
		addon.title = "Arnazenia Adventures Map For Minecraft PE 0.13.0";
		// The escaped opening and closing double quotation marks put curly quotes around the
		// phrase inside the text.
		addon.description = "Please don\u2019t cheat there are too many chests scattered all over the map.The map has also shops, dungeon and small quests from villagers. Please keep the papers with the text \u201cchest obtained and help quest obtained\u201d because it will serve as your score. Other instructions is on the info building . Your journey will start on the forest near the checkpoint house. Screenshots: "+" Arnazenia-Adventures"+"Author: MapAuthorFive Download:";
		paginated_response.data.add(addon);

		addon = new ListItem.Addon();
		// The largest id in the set; across the ten entries the ids run from 320 to 2935.
		addon.id = 2935;
		addon.title = "Survival Essentials Mod";
		// One literal with no screenshot or download labels joined on, unlike entries such as
		// 1294.
		addon.description = "Survival Essentials adds accessibility to a bunch of features which can improve your survival gameplay. It\u2019s like a cheat menu specifically designed for survival. For example, give yourself food items, a diamond kit or toggle fly mode on and off. You can of course use it in creative mode but some features, like giving yourself food, is obviously less useful in creative mode.Creator: MapAuthorSix How does it work? Press the ESS button on the right side of the screen to open the survival essentials menu. These are cheats which you can use to improve your survival gameplay. Some of the cheats include flying, armor and weapon kits, food items and enchanting.You should of course only use this in single player (I\u2019m not even sure if it works in multiplayer). It\u2019s really useful if you are a beginner (or awful survival skills) and need to improve your chances of survival. It\u2019s also useful if you want to be able to access certain features, e.g. flying, while in survival mode.Features List Food items (steak, cooked chicken, carrot, potato, baked potato) Diamond kit Fly mode Full health Enchanting Important: This mod requires";
		paginated_response.data.add(addon);

		// The returned object's data holds exactly ten entries, which matches total.
		return paginated_response;
	}
}
