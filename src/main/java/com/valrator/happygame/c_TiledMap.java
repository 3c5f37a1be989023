/*
 * Loads a Tiled-style JSON level from the data folder into named layers, named tilesets and
 * map-wide properties, then updates and draws those layers. p_Load first reads the map size and
 * tile size, then passes the "layers", "orientation", "properties" and "tilesets" entries to the
 * loaders in that order. Layer loading needs the tile size already set, because tile objects are
 * placed by dividing pixel positions by it. Update and render calls take a layer name, where an
 * empty name selects every layer, and drawing is wrapped in a pushed matrix scaled by the map's
 * scale.
 */
package com.valrator.happygame;

import com.monkey.LangUtil;

class c_TiledMap implements c_Renderable{
	c_MapLayerContainer m_layers;
	c_StringMap10 m_tilesets;
	c_StringMap7 m_properties;
	int m_version;
	/**
	 * 0 for "orthogonal" and 1 for "isometric", as set by p_SetOrientation.
	 */
	int m_orientation;
	int m_width;
	int m_height;
	int m_tileWidth;
	int m_tileHeight;
	/**
	 * Copied from the application's virtual display in m_TiledMap_new, not from the map file.
	 */
	float m_displayWidth;
	float m_displayHeight;
	/**
	 * Applied to both axes around all layer drawing in p_OnRender2; 1 means unscaled.
	 */
	float m_scale;
	
	public c_TiledMap() {
		m_layers = null;
		m_tilesets = null;
		m_properties = null;
		m_version = 0;
		m_orientation = 0;
		m_width = 0;
		m_height = 0;
		m_tileWidth = 0;
		m_tileHeight = 0;
		m_displayWidth = 0.0f;
		m_displayHeight = 0.0f;
		m_scale = 1.0f;
	}
	/**
	 * Must run before any loader, since it creates the layer container and the maps that
	 * p_LoadLayers, p_LoadProperties and p_LoadTilesets write into. It also needs the application
	 * singleton and its virtual display to exist already.
	 */
	public final c_TiledMap m_TiledMap_new() {
		m_layers = (new c_MapLayerContainer()).m_MapLayerContainer_new();
		m_tilesets = (new c_StringMap10()).m_StringMap_new();
		m_properties = (new c_StringMap7()).m_StringMap_new();
		m_version = 1;
		m_orientation = 0;
		m_displayWidth = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth;
		m_displayHeight = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight;
		return this;
	}
	/**
	 * Works in two passes over the same array: the first finds the largest tile-layer size, and
	 * the second builds a c_MapLayer per entry and stores it by name. Image layers are skipped in
	 * both passes with a printed warning, and a null array does nothing.
	 */
	public final void p_LoadLayers(c_JsonArray t_layers) {
		if (t_layers != null) {
			int t_level_width = 0;
			int t_level_height = 0;
			// Only tile layers count here. With tile layers of 20x15 and 30x10 the level size
			// becomes 30x15, which object groups then take as their grid size.
			for (int t_i = 0; t_i <= t_layers.p_Length2() - 1; t_i = t_i + 1) {
				c_JsonObject t_layer = bb_std_lang.as(c_JsonObject.class,t_layers.p_Get2(t_i));
				if (t_layer != null) {
					if (t_layer.p_Get4("type",null).p_StringValue().compareTo("objectgroup") != 0) {
						if (t_layer.p_Get4("type",null).p_StringValue().compareTo("imagelayer") != 0) {
							t_level_width = bb_math.g_Max(t_level_width, bb_std_lang.as(c_JsonNumber.class,t_layer.p_Get4("width",null)).p_IntValue());
							t_level_height = bb_math.g_Max(t_level_height, bb_std_lang.as(c_JsonNumber.class,t_layer.p_Get4("height",null)).p_IntValue());
						} else {
							bb_std_lang.print("Warning! Imagelayer still included! Continue");
						}
					}
				}
			}
			for (int t_i2 = 0; t_i2 <= t_layers.p_Length2() - 1; t_i2 = t_i2 + 1) {
				c_JsonObject t_layer = bb_std_lang.as(c_JsonObject.class,t_layers.p_Get2(t_i2));
				if (t_layer != null) {
					if (t_layer.p_Get4("type",null).p_StringValue().compareTo("imagelayer") != 0) {
						c_MapLayer t_l = (new c_MapLayer()).m_MapLayer_new(this);
						// Object groups have no grid of their own, so they borrow the level size
						// from the first pass.
						if (t_layer.p_Get4("type",null).p_StringValue().compareTo("objectgroup") == 0) {
							t_l.m_width = t_level_width;
							t_l.m_height = t_level_height;
						} else {
							t_l.m_width = bb_std_lang.as(c_JsonNumber.class,t_layer.p_Get4("width",null)).p_IntValue();
							t_l.m_height = bb_std_lang.as(c_JsonNumber.class,t_layer.p_Get4("height",null)).p_IntValue();
						}
						t_l.m_opacity = bb_std_lang.as(c_JsonNumber.class,t_layer.p_Get4("opacity",null)).p_FloatValue();
						t_l.m_name = bb_std_lang.as(c_JsonString.class,t_layer.p_Get4("name",null)).p_StringValue();
						t_l.m_visible = bb_std_lang.as(c_JsonBool.class,t_layer.p_Get4("visible",null)).p_BoolValue();
						t_l.m_x = bb_std_lang.as(c_JsonNumber.class,t_layer.p_Get4("x",null)).p_IntValue();
						t_l.m_y = bb_std_lang.as(c_JsonNumber.class,t_layer.p_Get4("y",null)).p_IntValue();
						c_JsonArray t_tiles = bb_std_lang.as(c_JsonArray.class,t_layer.p_Get4("data",null));
						if (t_tiles != null) {
							// The grid is sized from the layer's own width and height, and the
							// flat "data" array is laid into it row by row.
							t_l.m_data = c_ArrayUtil.m_Create2D(t_l.m_width, t_l.m_height);
							int t_i4 = 0;
							for (int t_j = 0; t_j <= t_tiles.p_Length2() - 1; t_j = t_j + 1) {
								// Each id is parsed from the element's JSON text and passed to
								// SetTile unchanged, so any flag bits in it are kept.
								int t_tid = bb_helper.g_StringToLongInteger(t_tiles.p_Get2(t_j).p_ToJson());
								// The data array is row-major. With width 10, index 23 gives
								// row 2, column 3, so SetTile(3, 2, id).
								int t_row = t_i4 / t_l.m_width;
								int t_col = t_i4 % t_l.m_width;
								t_l.p_SetTile(t_col, t_row, t_tid);
								t_i4 = t_i4 + 1;
							}
						} else {
							// Layers without "data" get a grid at least as large as the level,
							// plus a same-sized grid of per-cell property maps used by tile
							// objects below.
							t_l.m_width = bb_math.g_Max(t_l.m_width, t_level_width);
							t_l.m_height = bb_math.g_Max(t_l.m_height, t_level_height);
							t_l.m_data = c_ArrayUtil.m_Create2D(t_l.m_width, t_l.m_height);
							t_l.m_tileProperties = c_ArrayUtil2.m_Create2D(t_l.m_width, t_l.m_height);
							c_JsonArray t_objects = bb_std_lang.as(c_JsonArray.class,t_layer.p_Get4("objects",null));
							// Each object becomes one of three things: a polyline if it has
							// "polyline", a rectangle if it has no "gid", or otherwise a tile
							// placed into the grid.
							for (int t_i3 = 0; t_i3 <= t_objects.p_Length2() - 1; t_i3 = t_i3 + 1) {
								c_JsonObject t_object = bb_std_lang.as(c_JsonObject.class,t_objects.p_Get2(t_i3));
								if (t_object != null) {
									if (t_object.p_Get4("polyline",null) != null) {
										// The polyline and rectangle lists are created only on
										// first use, so a layer without such objects keeps them
										// null.
										if (t_l.m_polylines == null) {
											t_l.m_polylines = (new c_List23()).m_List_new();
										}
										c_Polyline t_polyline = (new c_Polyline()).m_Polyline_new();
										t_polyline.m_name = bb_std_lang.as(c_JsonString.class,t_object.p_Get4("name",null)).p_StringValue();
										t_polyline.m_position.m_x = bb_std_lang.as(c_JsonNumber.class,t_object.p_Get4("x",null)).p_FloatValue();
										t_polyline.m_position.m_y = bb_std_lang.as(c_JsonNumber.class,t_object.p_Get4("y",null)).p_FloatValue();
										c_JsonArray t_points = bb_std_lang.as(c_JsonArray.class,t_object.p_Get4("polyline",null));
										for (int t_k = 0; t_k <= t_points.p_Length2() - 1; t_k = t_k + 1) {
											// Each point's x and y are added to the path in array
											// order.
											float t_px = bb_std_lang.as(c_JsonObject.class,t_points.p_Get2(t_k)).p_Get4("x",null).p_FloatValue();
											float t_py = bb_std_lang.as(c_JsonObject.class,t_points.p_Get2(t_k)).p_Get4("y",null).p_FloatValue();
											t_polyline.m_path.p_AddPoint(t_px,t_py);
										}
										c_JsonObject t_polyline_props = bb_std_lang.as(c_JsonObject.class,t_object.p_Get4("properties",null));
										if (t_polyline_props != null) {
											c_NodeEnumerator4 t_props_it = t_polyline_props.p_GetData().p_ObjectEnumerator();
											while (t_props_it.p_HasNext()) {
												c_Node34 t_prop = t_props_it.p_NextObject();
												// Polyline and rectangle property values are read as
												// JSON strings.
												t_polyline.m_properties.p_Set10(t_prop.p_Key(),bb_std_lang.as(c_JsonString.class,t_prop.p_Value()).p_StringValue());
											}
										}
										t_l.m_polylines.p_AddLast23(t_polyline);
									} else {
										if (t_object.p_Get4("gid",null) == null) {
											// Rectangles keep the object's integer pixel position
											// and size as given, without converting to grid cells.
											int t_x2 = bb_std_lang.as(c_JsonNumber.class,t_object.p_Get4("x",null)).p_IntValue();
											int t_y2 = bb_std_lang.as(c_JsonNumber.class,t_object.p_Get4("y",null)).p_IntValue();
											int t_width = bb_std_lang.as(c_JsonNumber.class,t_object.p_Get4("width",null)).p_IntValue();
											int t_height = bb_std_lang.as(c_JsonNumber.class,t_object.p_Get4("height",null)).p_IntValue();
											if (t_l.m_rects == null) {
												t_l.m_rects = (new c_List25()).m_List_new();
											}
											c_RectTile t_rectTile = (new c_RectTile()).m_RectTile_new();
											t_rectTile.m_rect.m_point.m_x = t_x2;
											t_rectTile.m_rect.m_point.m_y = t_y2;
											t_rectTile.m_rect.m_size.m_x = t_width;
											t_rectTile.m_rect.m_size.m_y = t_height;
											if (bb_std_lang.as(c_JsonObject.class,t_object.p_Get4("properties",null)) != null) {
												c_NodeEnumerator4 t_props_it2 = bb_std_lang.as(c_JsonObject.class,t_object.p_Get4("properties",null)).p_GetData().p_ObjectEnumerator();
												while (t_props_it2.p_HasNext()) {
													c_Node34 t_prop2 = t_props_it2.p_NextObject();
													t_rectTile.m_properties.p_Set10(t_prop2.p_Key(),bb_std_lang.as(c_JsonString.class,t_prop2.p_Value()).p_StringValue());
												}
											}
											t_l.m_rects.p_AddLast25(t_rectTile);
										} else {
											int t_tileNum = bb_std_lang.as(c_JsonNumber.class,t_object.p_Get4("gid",null)).p_IntValue();
											// Tile objects are anchored bottom-left; use their center
											float t_tx2 = t_object.p_Get4("x",null).p_FloatValue() + t_object.p_Get4("width",null).p_FloatValue() / 2.0f;
											float t_ty2 = t_object.p_Get4("y",null).p_FloatValue() - t_object.p_Get4("height",null).p_FloatValue() / 2.0f;
											// Example with 16x16 tiles: x=32, y=64, width=16,
											// height=16 gives center (40, 56), so cell (2, 3)
											// after truncation.
											int t_tiled_x = (int)(t_tx2 / (float)m_tileWidth);
											int t_tiled_y = (int)(t_ty2 / (float)m_tileHeight);
											if (bb_std_lang.as(c_JsonObject.class,t_object.p_Get4("properties",null)) != null) {
												c_NodeEnumerator4 t_props_it3 = bb_std_lang.as(c_JsonObject.class,t_object.p_Get4("properties",null)).p_GetData().p_ObjectEnumerator();
												while (t_props_it3.p_HasNext()) {
													c_Node34 t_prop3 = t_props_it3.p_NextObject();
													// A property map is made for a cell only when the
													// object has at least one property, so cells without
													// properties stay null.
													if (t_l.m_tileProperties[t_tiled_x][t_tiled_y] == null) {
														t_l.m_tileProperties[t_tiled_x][t_tiled_y] = (new c_StringMap7()).m_StringMap_new();
													}
													if (bb_std_lang.as(c_JsonString.class,t_prop3.p_Value()) != null) {
														t_l.m_tileProperties[t_tiled_x][t_tiled_y].p_Set10(t_prop3.p_Key(),bb_std_lang.as(c_JsonString.class,t_prop3.p_Value()).p_StringValue());
													} else {
														if (bb_std_lang.as(c_JsonNumber.class,t_prop3.p_Value()) != null) {
															// Numbers are stored as float text, so 3 becomes
															// "3.0"; booleans become "1" or "0"; values of any
															// other type are not stored.
															t_l.m_tileProperties[t_tiled_x][t_tiled_y].p_Set10(t_prop3.p_Key(),String.valueOf(bb_std_lang.as(c_JsonNumber.class,t_prop3.p_Value()).p_FloatValue()));
														} else {
															if (bb_std_lang.as(c_JsonBool.class,t_prop3.p_Value()) != null) {
																t_l.m_tileProperties[t_tiled_x][t_tiled_y].p_Set10(t_prop3.p_Key(),String.valueOf((bb_std_lang.as(c_JsonBool.class,t_prop3.p_Value()).p_BoolValue() ? 1 : 0)));
															}
														}
													}
												}
											}
											t_l.p_SetTile(t_tiled_x, t_tiled_y, t_tileNum);
										}
									}
								}
							}
						}
						// Layer properties are stored as text: numbers in float form, everything
						// else read as a JSON string.
						c_JsonObject t_layer_props = bb_std_lang.as(c_JsonObject.class,t_layer.p_Get4("properties",null));
						if (t_layer_props != null) {
							c_NodeEnumerator4 t_layer_props_it = t_layer_props.p_GetData().p_ObjectEnumerator();
							while (t_layer_props_it.p_HasNext()) {
								c_Node34 t_props_item = t_layer_props_it.p_NextObject();
								if (bb_std_lang.as(c_JsonNumber.class,t_props_item.p_Value()) != null) {
									t_l.m_properties.p_Set10(t_props_item.p_Key(),String.valueOf(bb_std_lang.as(c_JsonNumber.class,t_props_item.p_Value()).p_FloatValue()));
								} else {
									t_l.m_properties.p_Set10(t_props_item.p_Key(),bb_std_lang.as(c_JsonString.class,t_props_item.p_Value()).p_StringValue());
								}
							}
						}
						// The layer is registered under its "name" value, which p_GetLayer later
						// looks up.
						m_layers.p_Set18(t_l, t_l.m_name);
					} else {
						bb_std_lang.print("Warning! Imagelayer still included! Continue");
					}
				}
			}
		}
	}
	/**
	 * Any string other than the two known ones leaves the current orientation unchanged.
	 */
	public final void p_SetOrientation(String t_o) {
		if (t_o.compareTo("orthogonal") == 0) {
			m_orientation = 0;
		} else {
			if (t_o.compareTo("isometric") == 0) {
				m_orientation = 1;
			}
		}
	}
	/**
	 * Only string and boolean values are copied; booleans become "1" or "0" and values of other
	 * types are not stored. A null object does nothing.
	 */
	public final void p_LoadProperties(c_JsonObject t_props) {
		if (t_props != null) {
			c_NodeEnumerator4 t_prop_it = t_props.p_GetData().p_ObjectEnumerator();
			while (t_prop_it.p_HasNext()) {
				c_Node34 t_prop = t_prop_it.p_NextObject();
				if (bb_std_lang.as(c_JsonString.class,t_prop.p_Value()) != null) {
					m_properties.p_Set10(t_prop.p_Key(),bb_std_lang.as(c_JsonString.class,t_prop.p_Value()).p_StringValue());
				} else {
					if (bb_std_lang.as(c_JsonBool.class,t_prop.p_Value()) != null) {
						if (bb_std_lang.as(c_JsonBool.class,t_prop.p_Value()).p_BoolValue()) {
							m_properties.p_Set10(t_prop.p_Key(),"1");
						} else {
							m_properties.p_Set10(t_prop.p_Key(),"0");
						}
					}
				}
			}
		}
	}
	/**
	 * Builds one c_Tileset per JSON object, loads its image, and copies its properties and
	 * per-tile property maps before storing it by name.
	 */
	public final void p_LoadTilesets(c_JsonArray t_sets) {
		if (t_sets != null) {
			for (int t_i = 0; t_i <= t_sets.p_Length2() - 1; t_i = t_i + 1) {
				c_JsonObject t_jso = bb_std_lang.as(c_JsonObject.class,t_sets.p_Get2(t_i));
				if (t_jso != null) {
					c_Tileset t_ts = (new c_Tileset()).m_Tileset_new();
					t_ts.m_firstGID = bb_std_lang.as(c_JsonNumber.class,t_jso.p_Get4("firstgid",null)).p_IntValue();
					t_ts.m_name = bb_std_lang.as(c_JsonString.class,t_jso.p_Get4("name",null)).p_StringValue();
					// A tileset whose name is already stored is skipped before its image is
					// loaded, so the first one with that name is kept.
					if (m_tilesets.p_Get(t_ts.m_name) != null) {
						continue;
					}
					t_ts.m_tileWidth = bb_std_lang.as(c_JsonNumber.class,t_jso.p_Get4("tilewidth",null)).p_IntValue();
					t_ts.m_tileHeight = bb_std_lang.as(c_JsonNumber.class,t_jso.p_Get4("tileheight",null)).p_IntValue();
					t_ts.p_LoadImage(bb_std_lang.as(c_JsonString.class,t_jso.p_Get4("image",null)).p_StringValue());
					c_JsonObject t_props = bb_std_lang.as(c_JsonObject.class,t_jso.p_Get4("properties",null));
					if (t_props != null) {
						c_NodeEnumerator4 t_props_it = t_props.p_GetData().p_ObjectEnumerator();
						while (t_props_it.p_HasNext()) {
							c_Node34 t_props_item = t_props_it.p_NextObject();
							t_ts.m_properties.p_Set10(t_props_item.p_Key(),bb_std_lang.as(c_JsonString.class,t_props_item.p_Value()).p_StringValue());
						}
					}
					c_JsonObject t_properties = bb_std_lang.as(c_JsonObject.class,t_jso.p_Get4("tileproperties",null));
					if (t_properties != null) {
						c_NodeEnumerator4 t_tile_properties_it = t_properties.p_GetData().p_ObjectEnumerator();
						while (t_tile_properties_it.p_HasNext()) {
							c_Node34 t_propertyMap = t_tile_properties_it.p_NextObject();
							c_StringMap7 t_tileProps = (new c_StringMap7()).m_StringMap_new();
							if (bb_std_lang.as(c_JsonObject.class,t_propertyMap.p_Value()) != null) {
								c_NodeEnumerator4 t_tileProp_it = bb_std_lang.as(c_JsonObject.class,t_propertyMap.p_Value()).p_GetData().p_ObjectEnumerator();
								while (t_tileProp_it.p_HasNext()) {
									c_Node34 t_tileProp = t_tileProp_it.p_NextObject();
									t_tileProps.p_Set10(t_tileProp.p_Key(),bb_std_lang.as(c_JsonString.class,t_tileProp.p_Value()).p_StringValue());
								}
							}
							// Keys of "tileproperties" are tile indices as text, trimmed and
							// parsed to int; a key that is not a number makes the parse fail.
							t_ts.m_tileProperties.p_Set22(LangUtil.parseInt(t_propertyMap.p_Key().trim()),t_tileProps);
						}
					}
					m_tilesets.p_Set19(t_ts.m_name, t_ts);
				}
			}
		}
	}
	/**
	 * Fills the map from a JSON file under the data folder. The loaders run after the size fields,
	 * so p_LoadLayers sees m_tileWidth and m_tileHeight when placing tile objects.
	 */
	public final void p_Load(String t_filename) {
		String t_path = "monkey://data/" + t_filename;
		c_DataBuffer t_data = c_DataBuffer.m_Load(t_path);
		if (t_data == null) {
			bb_std_lang.error("Couldnt load Level-file: " + t_path);
		}
		t_data.p_PeekString2(0, "utf8");
		// The JSON text is read again by path with LoadString, and an empty result raises an
		// error.
		String t_txt = bb_app.g_LoadString(t_path);
		if (t_txt.compareTo("") == 0) {
			bb_std_lang.error("Cannot load " + t_path);
		}
		t_data.Discard();
		c_JsonParser t_jp = (new c_JsonParser()).m_JsonParser_new(t_txt);
		c_JsonObject t_map = bb_std_lang.as(c_JsonObject.class,t_jp.p_ParseValue());
		m_width = bb_std_lang.as(c_JsonNumber.class,t_map.p_Get4("width",null)).p_IntValue();
		m_height = bb_std_lang.as(c_JsonNumber.class,t_map.p_Get4("height",null)).p_IntValue();
		m_tileWidth = bb_std_lang.as(c_JsonNumber.class,t_map.p_Get4("tilewidth",null)).p_IntValue();
		m_tileHeight = bb_std_lang.as(c_JsonNumber.class,t_map.p_Get4("tileheight",null)).p_IntValue();
		m_version = bb_std_lang.as(c_JsonNumber.class,t_map.p_Get4("version",null)).p_IntValue();
		// Tilesets load after the layers, so tileset lookups only work once p_Load has returned.
		p_LoadLayers(bb_std_lang.as(c_JsonArray.class,t_map.p_Get4("layers",null)));
		p_SetOrientation(bb_std_lang.as(c_JsonString.class,t_map.p_Get4("orientation",null)).p_StringValue());
		p_LoadProperties(bb_std_lang.as(c_JsonObject.class,t_map.p_Get4("properties",null)));
		p_LoadTilesets(bb_std_lang.as(c_JsonArray.class,t_map.p_Get4("tilesets",null)));
	}
	/**
	 * For a 40-tile-wide map with 16-pixel tiles this gives 640.
	 */
	public final int p_GetWidthInPixel() {
		return m_width * m_tileWidth;
	}
	public final int p_GetHeightInPixel() {
		return m_height * m_tileHeight;
	}
	/**
	 * Applies the same offset to every layer in the container.
	 */
	public final void p_SetOffset(float t_x, float t_y) {
		c_KeyEnumerator2 t_=m_layers.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MapLayer t_layer=t_.p_NextObject();
			t_layer.p_SetOffset(t_x,t_y);
		}
	}
	public final c_MapLayer p_GetLayer(String t_layername) {
		return m_layers.p_GetByName(t_layername);
	}
	public final void p_SetOffset2(String t_layername, float t_x, float t_y) {
		c_MapLayer t_l = p_GetLayer(t_layername);
		if (t_l != null) {
			t_l.p_SetOffset(t_x, t_y);
		}
	}
	// Strips the flip/rotation bits from a tile id
	public static int m_ClearRotationFlags(int t_tiled_id) {
		// Keeps the low 29 bits, so 0x80000005 becomes 5.
		int t_id=t_tiled_id&0x1fffffff;
		return t_id;
	}
	/**
	 * Scans the tilesets in the map's value order and returns the first whose range from firstGID
	 * to its last GID contains the id after the top bits are cleared. When none match, the error
	 * message reports both the cleared id and the id as passed in.
	 */
	public final c_Tileset p_GetTilesetForTileId(int t_id2) {
		int t_tiled_id = t_id2;
		t_id2 = c_TiledMap.m_ClearRotationFlags(t_id2);
		c_ValueEnumerator2 t_=m_tilesets.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Tileset t_tset = t_.p_NextObject();
			if (t_id2 >= t_tset.m_firstGID && t_id2 <= t_tset.p_GetLastGID()) {
				return t_tset;
			}
		}
		bb_std_lang.error("Tile " + String.valueOf(t_id2) + " not found in tilesets!, oldtile: " + String.valueOf(t_tiled_id));
		return null;
	}
	public final void p_OnUpdate3(String t_layername) {
		bb_profiler.g_Profile("TileMap.OnUpdate()");
		c_KeyEnumerator2 t_2=null;
		c_MapLayer t_layer=null;
		// An empty name updates the special tiles of every layer; an unknown name only prints a
		// message.
		if (t_layername.compareTo("") == 0) {
			t_2 = m_layers.p_Keys().p_ObjectEnumerator();
			while (t_2.p_HasNext()) {
				t_layer = t_2.p_NextObject();
				t_layer.p_UpdateSpecialTiles();
			}
		} else {
			t_layer = p_GetLayer(t_layername);
			if (t_layer != null) {
				t_layer.p_UpdateSpecialTiles();
			} else {
				bb_std_lang.print("Layer " + t_layername + "not found");
			}
		}
		bb_profiler.g_Done();
	}
	public final void p_OnRender2(String t_layername) {
		// The push, matching pop and the outer profile/done pair bracket the whole render, so the
		// scale does not leak into later drawing.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_scale, m_scale);
		bb_profiler.g_Profile("TiledMap.OnRender()");
		if (t_layername.compareTo("") == 0) {
			c_KeyEnumerator2 t_=m_layers.p_Keys().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_MapLayer t_layer=t_.p_NextObject();
				// Each layer gets its own nested profiler section, closed right after it draws.
				bb_profiler.g_Profile("TiledMap.OnRender(" + t_layer.m_name + ")");
				t_layer.p_OnRender();
				bb_profiler.g_Done();
			}
		} else {
			c_MapLayer t_layer2 = p_GetLayer(t_layername);
			if (t_layer2 != null) {
				t_layer2.p_OnRender();
			} else {
				bb_std_lang.print("Layer " + t_layername + "not found");
			}
		}
		bb_profiler.g_Done();
		bb_graphics.g_PopMatrix();
	}
	@Override
	public final void p_OnRender() {
		// Draws every layer, since an empty name selects all of them.
		p_OnRender2("");
	}
}
