package com.cyrenix.project_base;

import androidx.annotation.StyleableRes;

// Styleable resource ids for the ConstraintLayout, ConstraintSet and Constraint attributes.
public final class R2 {

    /**
     * Each field is a compile-time constant, so it can appear in annotation arguments and switch
     * case labels. The value is the whole contract, so none may be recomputed or renumbered in
     * isolation.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x15c3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x15c4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x15c5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x15c6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x15c7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x15c8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x15c9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x15ca;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x15cb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x15cc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x15cd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x15ce;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x15cf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x15d0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x15d1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x15d2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x15d3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x15d4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x15d5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x15d6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x15d7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x15d8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x15d9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x15da;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x15db;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x15dc;
        /**
         * The same attribute name has a different id under each prefix. Here layout_constraintTag
         * is 0x15dd, while ConstraintSet_layout_constraintTag is 0x164b, 0x6e higher. Pick the
         * constant whose prefix matches the styleable group being read.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x15dd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x15de;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x15df;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x15e0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x15e1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x15e2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x15e3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x15e4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x15e5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x15e6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x15e7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x15e8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x15e9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x15ea;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x15eb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x15ec;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x15ed;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x15ee;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x15ef;
        /**
         * Last entry carrying the ConstraintLayout_Layout_ prefix. The placeholder ids that follow
         * continue the same count without a gap.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x15f0;
        /**
         * The three placeholder ids take 0x15f1 to 0x15f3 and close the ConstraintLayout_ range
         * just below the first ConstraintSet_ id.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 0x15f1;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x15f2;
        /**
         * The doubled "placeholder_" spelling is a separate constant, 0x15f3, one above
         * ConstraintLayout_placeholder_emptyVisibility at 0x15f2. The two are not aliases and must
         * not be merged.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x15f3;
        /**
         * The ConstraintSet_ group starts here at 0x15f4 and ends at 0x1663, 112 consecutive ids
         * (0x1663 - 0x15f4 + 1 = 0x70). It directly follows the ConstraintLayout_ range.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 0x15f4;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 0x15f5;
        @StyleableRes
        public static final int ConstraintSet_android_id = 0x15f6;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 0x15f7;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 0x15f8;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 0x15f9;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 0x15fa;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 0x15fb;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 0x15fc;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 0x15fd;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 0x15fe;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 0x15ff;
        /**
         * The count carries over into the next hex digit (0x15ff then 0x1600), which is still a
         * single step. Sorting these as text instead of numbers puts them out of order.
         */
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 0x1600;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 0x1601;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 0x1602;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0x1603;
        /**
         * pivotX and pivotY exist only in the ConstraintSet_ group. In the Constraint_ group,
         * rotation follows orientation directly. The offset between matching names in the two
         * groups is therefore not constant: android_alpha differs by 0xcc (0x15f4 vs 0x1528),
         * android_rotation by 0xce (0x1606 vs 0x1538).
         */
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 0x1604;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 0x1605;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 0x1606;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 0x1607;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 0x1608;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 0x1609;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 0x160a;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 0x160b;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 0x160c;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 0x160d;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 0x160e;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 0x160f;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 0x1610;
        /**
         * From here on the names have no android_ prefix, but the numbering continues in the same
         * run without a break.
         */
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 0x1611;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1612;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 0x1613;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 0x1614;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 0x1615;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 0x1616;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_tags = 0x1617;
        /**
         * deriveConstraintsFrom has no Constraint_ counterpart. After it, the offset to the
         * matching Constraint_ id settles at 0xcf. For example, drawPath is 0x1619 here and 0x154a
         * there, and layout_constrainedHeight is 0x162c versus 0x155d.
         */
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 0x1618;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 0x1619;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x161a;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x161b;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 0x161c;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x161d;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 0x161e;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 0x161f;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 0x1620;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 0x1621;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x1622;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x1623;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalBias = 0x1624;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x1625;
        @StyleableRes
        public static final int ConstraintSet_flow_maxElementsWrap = 0x1626;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalAlign = 0x1627;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalBias = 0x1628;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalGap = 0x1629;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalStyle = 0x162a;
        @StyleableRes
        public static final int ConstraintSet_flow_wrapMode = 0x162b;
        /**
         * The layout_ block of this group mirrors the Constraint_ layout_ block name for name,
         * each 0xcf higher. layout_constraintRight_toLeftOf is 0x1647 here and 0x1578 in
         * Constraint_.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 0x162c;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 0x162d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x162e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x162f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x1630;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x1631;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x1632;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 0x1633;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x1634;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x1635;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x1636;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x1637;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x1638;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x1639;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 0x163a;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x163b;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 0x163c;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 0x163d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 0x163e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x163f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x1640;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x1641;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x1642;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x1643;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x1644;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x1645;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 0x1646;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x1647;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x1648;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x1649;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x164a;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTag = 0x164b;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 0x164c;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x164d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x164e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x164f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x1650;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x1651;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 0x1652;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 0x1653;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 0x1654;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x1655;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 0x1656;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 0x1657;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 0x1658;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 0x1659;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 0x165a;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 0x165b;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 0x165c;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 0x165d;
        /**
         * motionProgress, motionStagger, pathMotionArc, pivotAnchor, transitionEasing and
         * transitionPathRotate end the group, from 0x165e to 0x1663. None of them appear under the
         * Constraint_ prefix.
         */
        @StyleableRes
        public static final int ConstraintSet_motionProgress = 0x165e;
        @StyleableRes
        public static final int ConstraintSet_motionStagger = 0x165f;
        @StyleableRes
        public static final int ConstraintSet_pathMotionArc = 0x1660;
        @StyleableRes
        public static final int ConstraintSet_pivotAnchor = 0x1661;
        @StyleableRes
        public static final int ConstraintSet_transitionEasing = 0x1662;
        @StyleableRes
        public static final int ConstraintSet_transitionPathRotate = 0x1663;
        /**
         * The Constraint_ group comes last in the source but has the lowest values, starting at
         * 0x1528, below every ConstraintLayout_ and ConstraintSet_ id. Declaration order across
         * groups does not match numeric order, so a range check based on position in this file
         * would be wrong.
         */
        @StyleableRes
        public static final int Constraint_android_alpha = 0x1528;
        @StyleableRes
        public static final int Constraint_android_elevation = 0x1529;
        @StyleableRes
        public static final int Constraint_android_id = 0x152a;
        @StyleableRes
        public static final int Constraint_android_layout_height = 0x152b;
        @StyleableRes
        public static final int Constraint_android_layout_marginBottom = 0x152c;
        @StyleableRes
        public static final int Constraint_android_layout_marginEnd = 0x152d;
        @StyleableRes
        public static final int Constraint_android_layout_marginLeft = 0x152e;
        @StyleableRes
        public static final int Constraint_android_layout_marginRight = 0x152f;
        @StyleableRes
        public static final int Constraint_android_layout_marginStart = 0x1530;
        @StyleableRes
        public static final int Constraint_android_layout_marginTop = 0x1531;
        @StyleableRes
        public static final int Constraint_android_layout_width = 0x1532;
        @StyleableRes
        public static final int Constraint_android_maxHeight = 0x1533;
        @StyleableRes
        public static final int Constraint_android_maxWidth = 0x1534;
        @StyleableRes
        public static final int Constraint_android_minHeight = 0x1535;
        @StyleableRes
        public static final int Constraint_android_minWidth = 0x1536;
        @StyleableRes
        public static final int Constraint_android_orientation = 0x1537;
        @StyleableRes
        public static final int Constraint_android_rotation = 0x1538;
        @StyleableRes
        public static final int Constraint_android_rotationX = 0x1539;
        @StyleableRes
        public static final int Constraint_android_rotationY = 0x153a;
        @StyleableRes
        public static final int Constraint_android_scaleX = 0x153b;
        @StyleableRes
        public static final int Constraint_android_scaleY = 0x153c;
        @StyleableRes
        public static final int Constraint_android_transformPivotX = 0x153d;
        @StyleableRes
        public static final int Constraint_android_transformPivotY = 0x153e;
        @StyleableRes
        public static final int Constraint_android_translationX = 0x153f;
        @StyleableRes
        public static final int Constraint_android_translationY = 0x1540;
        /**
         * translationZ is 0x1541 here and 0x160f in ConstraintSet_, a gap of 0xce. The third
         * pivot-related shift comes only later, at deriveConstraintsFrom.
         */
        @StyleableRes
        public static final int Constraint_android_translationZ = 0x1541;
        @StyleableRes
        public static final int Constraint_android_visibility = 0x1542;
        @StyleableRes
        public static final int Constraint_animate_relativeTo = 0x1543;
        @StyleableRes
        public static final int Constraint_barrierAllowsGoneWidgets = 0x1544;
        @StyleableRes
        public static final int Constraint_barrierDirection = 0x1545;
        @StyleableRes
        public static final int Constraint_barrierMargin = 0x1546;
        @StyleableRes
        public static final int Constraint_chainUseRtl = 0x1547;
        /**
         * constraint_referenced_ids and constraint_referenced_tags sit next to each other in every
         * group that has them (0x1548 and 0x1549 here, 0x1616 and 0x1617 in ConstraintSet_). They
         * are two distinct attributes, not one.
         */
        @StyleableRes
        public static final int Constraint_constraint_referenced_ids = 0x1548;
        @StyleableRes
        public static final int Constraint_constraint_referenced_tags = 0x1549;
        @StyleableRes
        public static final int Constraint_drawPath = 0x154a;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalBias = 0x154b;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalStyle = 0x154c;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalBias = 0x154d;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalStyle = 0x154e;
        @StyleableRes
        public static final int Constraint_flow_horizontalAlign = 0x154f;
        @StyleableRes
        public static final int Constraint_flow_horizontalBias = 0x1550;
        @StyleableRes
        public static final int Constraint_flow_horizontalGap = 0x1551;
        @StyleableRes
        public static final int Constraint_flow_horizontalStyle = 0x1552;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalBias = 0x1553;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalStyle = 0x1554;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalBias = 0x1555;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalStyle = 0x1556;
        @StyleableRes
        public static final int Constraint_flow_maxElementsWrap = 0x1557;
        @StyleableRes
        public static final int Constraint_flow_verticalAlign = 0x1558;
        @StyleableRes
        public static final int Constraint_flow_verticalBias = 0x1559;
        @StyleableRes
        public static final int Constraint_flow_verticalGap = 0x155a;
        @StyleableRes
        public static final int Constraint_flow_verticalStyle = 0x155b;
        @StyleableRes
        public static final int Constraint_flow_wrapMode = 0x155c;
        /**
         * Start of the layout_ block in this group. From here the ids run in step with the
         * ConstraintSet_ layout_ block, 0xcf lower each.
         */
        @StyleableRes
        public static final int Constraint_layout_constrainedHeight = 0x155d;
        @StyleableRes
        public static final int Constraint_layout_constrainedWidth = 0x155e;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_creator = 0x155f;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x1560;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_creator = 0x1561;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x1562;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x1563;
        @StyleableRes
        public static final int Constraint_layout_constraintCircle = 0x1564;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleAngle = 0x1565;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleRadius = 0x1566;
        @StyleableRes
        public static final int Constraint_layout_constraintDimensionRatio = 0x1567;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x1568;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x1569;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_begin = 0x156a;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_end = 0x156b;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_percent = 0x156c;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_default = 0x156d;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_max = 0x156e;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_min = 0x156f;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_percent = 0x1570;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_bias = 0x1571;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x1572;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_weight = 0x1573;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_creator = 0x1574;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x1575;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x1576;
        @StyleableRes
        public static final int Constraint_layout_constraintRight_creator = 0x1577;
        /**
         * This is the highest Constraint_ value, 0x1578, closing a run of 81 ids from 0x1528
         * (0x1578 - 0x1528 + 1 = 0x51). The next number in use in this class is 0x15c3.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x1578;
    }
}
