-- hsb.db (also the source of omid1.db): the request counters and the favourite cards / accounts.
CREATE TABLE tbl_elan (id INTEGER, elan_hav INTEGER, elan_ussd INTEGER);
INSERT INTO tbl_elan VALUES (1, 0, 0);
CREATE TABLE tbl_bargozide (id INTEGER, nam TEXT, bank TEXT, kart TEXT, c5 TEXT, c6 INTEGER);
